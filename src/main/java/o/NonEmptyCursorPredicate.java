package o;

import android.database.Cursor;

/**
 * Tells whether a Cursor has any rows.
 */
public final class NonEmptyCursorPredicate implements QueryHelper.Filter {
    @Override
    public final Object apply(final Object value) {
        // Throws ClassCastException for non-Cursor input; the result is a boxed Boolean.
        return ((Cursor) value).getCount() > 0;
    }
}
