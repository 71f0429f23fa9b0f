/*
 * Binds a list of views to a lifecycle owner through LifecycleViewBinder.Companion and returns the
 * binding as a Closeable.
 */
package o;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.io.Closeable;
import java.util.List;

public final class LifecycleObserverGroup {
    public static final Closeable observe(LifecycleOwner lifecycleOwner, List<? extends View> list) {
        Checks.requireNonNull(lifecycleOwner, "");
        Checks.requireNonNull(list, "");
        // A list with fewer than two views binds nothing and returns null, so callers must handle
        // a null result.
        if (list.size() < 2) {
            return null;
        }
        LifecycleViewBinder.Companion companion = LifecycleViewBinder.Companion;
        return (Closeable) companion.bind(lifecycleOwner, list);
    }
}
