/*
 * Watches for content changes and, on each one, asks AttributeStore to refresh.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class AttributeObserver extends ContentObserver {
    AttributeObserver(ContentWatcher watcher, Handler handler) {
        super(null);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        AttributeStore.refresh();
    }
}
