/*
 * Callbacks that receive a View at the attach, update and detach points.
 */
package o;

import android.view.View;

public interface ViewListener {
    void onAttach(View view);
    void onUpdate(View view);
    void onDetach(View view);
}
