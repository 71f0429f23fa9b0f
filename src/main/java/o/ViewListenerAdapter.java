/*
 * No-op ViewListener, so subclasses override only the callbacks they need.
 */
package o;

import android.view.View;

public class ViewListenerAdapter implements ViewListener {
    @Override
    public void onAttach(View view) { }
    @Override
    public void onUpdate(View view) { }
    @Override
    public void onDetach(View view) { }
}
