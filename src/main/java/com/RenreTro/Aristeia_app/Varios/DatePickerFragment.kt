/*
 * Date picker dialog fragment. newInstance stores the starting date in the arguments, and
 * onCreateDialog opens a DatePickerDialog at that date. The chosen day goes back as a Date extra
 * under EXTRA_DATE, through the target fragment's onActivityResult with RESULT_OK. A caller must
 * set a target fragment and request code, or the result goes nowhere.
 */
package com.RenreTro.Aristeia_app.Varios

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Diálogo de fecha: al aceptar envía la fecha elegida al fragmento destino por onActivityResult.
 */
class DatePickerFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        // requireArguments throws if the fragment was not built through newInstance, and the cast
        // fails if the date argument is absent.
        calendar.time = requireArguments().getSerializable(ARG_DATE) as Date

        return DatePickerDialog(requireActivity(), { _, year, month, day ->
            val intent = Intent().putExtra(EXTRA_DATE, GregorianCalendar(year, month, day).time)
            // With no target fragment set, the chosen date is silently dropped.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        const val EXTRA_DATE = "com.RenreTro.Aristeia_app.date"
        private const val ARG_DATE = "date"

        @JvmStatic
        fun newInstance(date: Date): DatePickerFragment {
            val fragment = DatePickerFragment()
            fragment.arguments = bundleOf(ARG_DATE to date)
            return fragment
        }
    }
}
