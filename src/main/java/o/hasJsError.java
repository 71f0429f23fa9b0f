/*
 * Schema upgrade step that adds a payload_encoding text column to the events table.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class hasJsError implements getWindowResize.extraCallback
{
    @Override
    public final void upgrade(final SQLiteDatabase sqLiteDatabase) {
        // SQLite rejects ADD COLUMN for a column that already exists, so this must run only once
        // per database. Rows that already exist get NULL in the new column.
        sqLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
