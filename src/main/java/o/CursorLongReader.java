/*
 * Advances the cursor one row and returns that row's column-0 long, or null once no rows remain.
 */
package o;

import android.database.Cursor;

public final class CursorLongReader implements CursorQuery.Reader {
   @Override
   public final Object read(Object source) {
      Cursor cursor = (Cursor)source;
      return cursor.moveToNext() ? cursor.getLong(0) : null;
   }
}
