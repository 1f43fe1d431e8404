/*
 * Creates the SQLite file that stores teams saved for events, as a single table whose column names
 * come from EquipoDBSchema. The Android open helper calls onCreate the first time the file is
 * opened and compares VERSION with the stored version on later opens. Rows are read back through
 * EquipoEventoCursorWrapper.
 */
package com.RenreTro.Aristeia_app.EquipoEvento;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EquipoBaseHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this with the version recorded in the database file and calls
     * onUpgrade when this value is higher.
     */
    public static final int VERSION = 1;
    public static final String DATABASE_NAME = "equipoBase.db";

    public EquipoBaseHelper(Context context) {
        // The null factory means queries return the default cursor type.
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The columns are declared without types, which SQLite accepts, so each value keeps the
        // type it was written with. The column order here does not match the order in which
        // EquipoEventoCursorWrapper reads them; that works only because readers look columns up by
        // name.
        db.execSQL("create table " + EquipoDBSchema.EquipoTable.NAME + "(" +
                EquipoDBSchema.EquipoTable.Cols.UUID + ", " +
                EquipoDBSchema.EquipoTable.Cols.EVENTO + ", " +
                EquipoDBSchema.EquipoTable.Cols.ELECCIONESCENARIO + ", " +
                EquipoDBSchema.EquipoTable.Cols.FECHA + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO1 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO2 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO3 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO4 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO5 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO6 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO7 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO8ARISTO8 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO4ARISTO1 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO4ARISTO2 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO4ARISTO3 + ", " +
                EquipoDBSchema.EquipoTable.Cols.LISTADO4ARISTO4 + ", " +
                EquipoDBSchema.EquipoTable.Cols.SPONSOR + ", " +
                EquipoDBSchema.EquipoTable.Cols.OBSERVACIONES + ")"
        );

    }

    /**
     * Android calls this only when VERSION exceeds the stored version; the body changes nothing in
     * the existing table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
