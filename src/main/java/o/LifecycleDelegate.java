/*
 * Declares callbacks named after fragment lifecycle steps, among them creation from a saved
 * Bundle, view creation from an inflater and container, and inflation with an activity and two
 * bundles.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleDelegate {
    void ICustomTabsCallback();

    void onActivityCreated(Bundle bundle);

    void onActivityLayout();

    void onActivityResized();

    void onCreate(Bundle bundle);

    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    void onInflate(Activity activity, Bundle bundle, Bundle bundle2);

    void onMessageChannelReady();

    void onPostMessage();

    void extraCallback();

    void extraCallbackWithResult();
}
