/*
 * Immutable holder for one Context, stored exactly as passed in.
 */
package o;

import android.content.Context;

final class ContextHolder {
    final Context context;

    ContextHolder(Context context) {
        this.context = context;
    }
}
