/*
 * Contract for turning the row a Cursor currently points at into a value of type T.
 */
package o;

import android.database.Cursor;

interface CursorRowReader<T>
{
    T readRow(final Cursor p0);
}
