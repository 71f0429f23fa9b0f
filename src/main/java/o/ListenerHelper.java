/*
 * Static factories check their arguments before building hasDrag listener wrappers or their keys.
 * A null or empty type string, or a null executor, throws at creation instead of later.
 * weakListeners holds its entries through a WeakHashMap, so entries do not keep listeners alive.
 */
package o;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class ListenerHelper {
    private final Set weakListeners = Collections.newSetFromMap(new WeakHashMap<>());

    public static <L> hasDrag.ICustomTabsCallback<L> createListenerKey(L l, String str) {
        if (!TextUtils.isEmpty(str)) {
            return new hasDrag.ICustomTabsCallback<>(l, str);
        }
        throw new IllegalArgumentException("Listener type must not be empty");
    }

    public static <L> hasDrag<L> createListener(L l, Executor executor, String str) {
        if (executor != null) {
            return new hasDrag<>(executor, l, str);
        }
        throw new NullPointerException("Executor must not be null");
    }
}
