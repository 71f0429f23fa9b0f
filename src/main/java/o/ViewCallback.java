/*
 * Receives a View of type T through attached and detached callbacks.
 */
package o;

import android.view.View;

public interface ViewCallback<T extends View> {

    void onAttached(T t);

    void onDetached(T t);
}
