/*
 * Holds a public Cursor field; it is created through the package-private constructor, whose marker
 * argument is unused.
 */
package o;

import android.database.Cursor;

final class ReasonCursor {
    public Cursor cursor;

    private ReasonCursor() {
    }

    ReasonCursor(ReasonCursorAccess marker) {
    }
}
