/*
 * Reads the first column of the cursor's next row as a long.
 */
package o;

import android.database.Cursor;

public final class LastUploadMsReader implements EventStore.Operation {
    @Override
    public final Object apply(Object p0) {
        Cursor cursor = (Cursor) p0;
        // If no row is left, the result is 0, not null.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
    }
}
