/*
 * Content observer that, on every change notification, sets to true the flag that
 * StatusHolder.flagOf returns for the holder given at construction.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class FlagOnChangeObserver extends ContentObserver {
    private final StatusHolder holder;

    FlagOnChangeObserver(StatusHolder statusHolder, Handler handler) {
        super(null);
        this.holder = statusHolder;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        StatusHolder.flagOf(this.holder).set(true);
    }
}
