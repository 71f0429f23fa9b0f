/*
 * Adds nothing to WeakReference; the referent may still be collected.
 */
package o;

import java.lang.ref.WeakReference;

public final class DeepestFocusedViewReference<T> extends WeakReference<T> {
    public DeepestFocusedViewReference(T t) {
        super(t);
    }
}
