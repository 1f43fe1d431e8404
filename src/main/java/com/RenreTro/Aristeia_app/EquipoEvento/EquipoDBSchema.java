/*
 * Holds the table name and every column name as constants, so that EquipoBaseHelper's create
 * statement and EquipoEventoCursorWrapper's reads use the same strings. Changing a value here
 * renames the column for both, but the file already on a device keeps the name it was created
 * with.
 */
package com.RenreTro.Aristeia_app.EquipoEvento;

//Esta clase define la estructura de la base de datos
public class EquipoDBSchema {
    public static final class EquipoTable{
        public static final String NAME = "equipo";

        public static final class Cols {
            /**
             * The id is stored as its string form and parsed back with UUID.fromString.
             */
            public static final String UUID = "uuid";
            public static final String EVENTO = "evento";
            /**
             * Read back as a long and turned into a Date, so it holds milliseconds since the
             * epoch.
             */
            public static final String FECHA = "fecha";
            /**
             * Four columns, aristo41 to aristo44, hold the four-member list, and eight columns,
             * aristo81 to aristo88, hold the eight-member list.
             */
            public static final String LISTADO4ARISTO1 = "aristo41";
            public static final String LISTADO4ARISTO2 = "aristo42";
            public static final String LISTADO4ARISTO3 = "aristo43";
            public static final String LISTADO4ARISTO4 = "aristo44";
            public static final String LISTADO8ARISTO1 = "aristo81";
            public static final String LISTADO8ARISTO2 = "aristo82";
            public static final String LISTADO8ARISTO3 = "aristo83";
            public static final String LISTADO8ARISTO4 = "aristo84";
            public static final String LISTADO8ARISTO5 = "aristo85";
            public static final String LISTADO8ARISTO6 = "aristo86";
            public static final String LISTADO8ARISTO7 = "aristo87";
            public static final String LISTADO8ARISTO8 = "aristo88";
            public static final String ELECCIONESCENARIO = "eleccionescenario";
            public static final String SPONSOR = "sponsor";
            public static final String OBSERVACIONES = "obs";
        }
    }
}
