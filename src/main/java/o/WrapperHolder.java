/*
 * Holds an IObjectWrapper. The constructor throws NullPointerException on null, so the final field
 * is never null.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class WrapperHolder {
    final IObjectWrapper wrapper;

    public WrapperHolder(final IObjectWrapper objectWrapper) {
        if (objectWrapper == null) {
            throw new NullPointerException("null reference");
        }
        this.wrapper = objectWrapper;
    }
}
