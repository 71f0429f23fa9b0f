/*
 * Declares one operation that obtains a Cursor for a given Uri.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface CursorSource {

    Cursor query(Uri uri);
}
