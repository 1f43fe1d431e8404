/*
 * Keeps one process-wide store of team-event records in the SQLite table "equipo". get creates it
 * on first call, and every method then goes through the single writable database it opens. Records
 * are flattened into column values by getContentValues for insert and update, and rows come back
 * as objects through EquipoEventoCursorWrapper, matched by their uuid column.
 */
package com.RenreTro.Aristeia_app.EquipoEvento;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EquipoEventoList {
    /**
     * Created on the first call to get and reused afterwards; contexts passed to later calls are
     * ignored.
     */
    private static EquipoEventoList sEquipoEventoList;
    private Context mContext;
    private SQLiteDatabase mDatabase;

    public static EquipoEventoList get(Context context){
        if(sEquipoEventoList == null){
            sEquipoEventoList= new EquipoEventoList(context);
        }
        return sEquipoEventoList;
    }

    private EquipoEventoList(Context context){
        // Keeps the application context so this long-lived store does not hold on to the activity
        // that first asked for it.
        mContext =context.getApplicationContext();
        mDatabase = new EquipoBaseHelper(mContext).getWritableDatabase();
    }

    /**
     * Inserts a new row; the uuid is written in text form so the lookups below can match it.
     */
    public void addEquipoEvento(EquipoEvento c){
        ContentValues values = getContentValues(c);
        mDatabase.insert("equipo",null,values);
    }


    public List<EquipoEvento> getEquipoEventos(){
        List<EquipoEvento> equipoEventos = new ArrayList<>();
        EquipoEventoCursorWrapper cursor = queryEquipoEventos(null,null);
        try{
            // Reads every row in whatever order the database returns, since the query sets no
            // orderBy; an empty table gives an empty list, and the cursor is closed in finally
            // even if building a record throws.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                equipoEventos.add(cursor.getEquipoEvento());
                cursor.moveToNext();
            }
        }
        finally {
            cursor.close();
        }
        return equipoEventos;
    }

    public EquipoEvento getEquipoEventos(UUID id){
        EquipoEventoCursorWrapper cursor = queryEquipoEventos(
                "uuid= ?",
                new String[]{id.toString()}
        );
        try{
            // No row with that uuid gives null; if several match, only the first is returned.
            if(cursor.getCount()==0){
                return null;
            }
            cursor.moveToFirst();
            return cursor.getEquipoEvento();
        }
        finally {
            cursor.close();
        }
    }

    public void updateEquipoEvento(EquipoEvento eventoEquipo){
        String uuidString = eventoEquipo.getId().toString();
        ContentValues values = getContentValues(eventoEquipo);

        // Rewrites every column of the row whose uuid matches; if none matches, nothing is stored,
        // because update does not insert.
        mDatabase.update("equipo",values,
                "uuid= ?",
                new String[] {uuidString});
    }




    private EquipoEventoCursorWrapper queryEquipoEventos(String whereClause, String[] whereArgs){
        Cursor cursor = mDatabase.query(
                "equipo",
                null,//columnas - null selecciona todas las columnas
                whereClause,
                whereArgs,
                null,//groupBy
                null,//having
                null//orderBy
        );
        return new EquipoEventoCursorWrapper(cursor);
    }

    private static ContentValues getContentValues(EquipoEvento eventoEquipo){
        ContentValues values = new ContentValues();
        // The uuid is stored as text to match the "uuid= ?" argument used by the lookup and the
        // update; the date goes in as milliseconds since the epoch.
        values.put("uuid",eventoEquipo.getId().toString());
        values.put("fecha",eventoEquipo.getFechaEvento().getTime());
        values.put("evento",eventoEquipo.getEventoNombre());
        // The sponsor column gets the same fixed string on every insert and update, whatever the
        // record holds.
        values.put("sponsor","vissiorama");
        values.put("eleccionescenario",eventoEquipo.getEscenarioElegido());
        values.put("aristo81",eventoEquipo.getEquipo8Aristo1());
        values.put("aristo82",eventoEquipo.getEquipo8Aristo2());
        values.put("aristo83",eventoEquipo.getEquipo8Aristo3());
        values.put("aristo84",eventoEquipo.getEquipo8Aristo4());
        values.put("aristo85",eventoEquipo.getEquipo8Aristo5());
        values.put("aristo86",eventoEquipo.getEquipo8Aristo6());
        values.put("aristo87",eventoEquipo.getEquipo8Aristo7());
        values.put("aristo88",eventoEquipo.getEquipo8Aristo8());
        values.put("aristo41",eventoEquipo.getEquipo4Aristo1());
        values.put("aristo42",eventoEquipo.getEquipo4Aristo2());
        values.put("aristo43",eventoEquipo.getEquipo4Aristo3());
        values.put("aristo44",eventoEquipo.getEquipo4Aristo4());
        values.put("obs",eventoEquipo.getObservacionesEquipo());

        return values;

    }
}
