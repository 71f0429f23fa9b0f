/*
 * Contract for any object that exposes one root view.
 */
package app;

import android.view.View;

public interface RootViewHolder {
    View getRoot();
}
