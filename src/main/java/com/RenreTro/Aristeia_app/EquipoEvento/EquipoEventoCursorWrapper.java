/*
 * Turns the current row of a query over the equipo table into an EquipoEvento. Each field is found
 * by its column name from EquipoDBSchema, so the table's column order does not matter. The caller
 * moves the cursor to a row before each call and still owns the cursor.
 */
package com.RenreTro.Aristeia_app.EquipoEvento;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;
import java.util.UUID;

/**
 * Esta clase convierte la información de la base de datos en la información que necesita la app
 */

public class EquipoEventoCursorWrapper extends CursorWrapper {


    /**
     * Wraps the cursor, so moving it with the usual cursor methods changes which row
     * getEquipoEvento reads.
     */
    public EquipoEventoCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    /**
     * The cursor must be positioned on a valid row, and each call builds a new object from that
     * row alone.
     */
    public EquipoEvento getEquipoEvento() {

        // UUID.fromString throws IllegalArgumentException when the stored text is not a valid UUID
        // string.
        String uuidString = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.UUID));
        String nombreEvento = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.EVENTO));
        // The date comes back as epoch milliseconds, so a stored value of 86400000 becomes the
        // Date one day after 1970-01-01 UTC.
        long fecha = getLong(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.FECHA));
        String sponsorEvento = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.SPONSOR));
        String observacionesEquipo = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.OBSERVACIONES));
        String equipo8Aristo1 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO1));
        String equipo8Aristo2 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO2));
        String equipo8Aristo3 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO3));
        String equipo8Aristo4 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO4));
        String equipo8Aristo5 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO5));
        String equipo8Aristo6 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO6));
        String equipo8Aristo7 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO7));
        String equipo8Aristo8 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO8));
        String equipo4Aristo1 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO4ARISTO1));
        String equipo4Aristo2 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO4ARISTO2));
        String equipo4Aristo3 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO4ARISTO3));
        String equipo4Aristo4 = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.LISTADO4ARISTO4));
        String eleccionEscenario = getString(getColumnIndex(EquipoDBSchema.EquipoTable.Cols.ELECCIONESCENARIO));

        // The constructor gives a random date-free default: the current date and the default
        // sponsor, but both are overwritten just below. A null sponsor in the row therefore
        // replaces the default with null.
        EquipoEvento equipoEvento = new EquipoEvento(UUID.fromString(uuidString));
        equipoEvento.setEventoNombre(nombreEvento);
        equipoEvento.setFechaEvento(new Date(fecha));
        equipoEvento.setSponsorEvento(sponsorEvento);
        equipoEvento.setObservacionesEquipo(observacionesEquipo);
        equipoEvento.setEquipo4Aristo1(equipo4Aristo1);
        equipoEvento.setEquipo4Aristo2(equipo4Aristo2);
        equipoEvento.setEquipo4Aristo3(equipo4Aristo3);
        equipoEvento.setEquipo4Aristo4(equipo4Aristo4);
        equipoEvento.setEquipo8Aristo1(equipo8Aristo1);
        equipoEvento.setEquipo8Aristo2(equipo8Aristo2);
        equipoEvento.setEquipo8Aristo3(equipo8Aristo3);
        equipoEvento.setEquipo8Aristo4(equipo8Aristo4);
        equipoEvento.setEquipo8Aristo5(equipo8Aristo5);
        equipoEvento.setEquipo8Aristo6(equipo8Aristo6);
        equipoEvento.setEquipo8Aristo7(equipo8Aristo7);
        equipoEvento.setEquipo8Aristo8(equipo8Aristo8);
        equipoEvento.setEscenarioElegido(eleccionEscenario);

        return equipoEvento;
    }
}
