/*
 * Receives a Status and forwards it, together with the value and target fixed at construction, to
 * setFlick.extraCallback.
 */
package o;

import com.google.android.gms.common.api.Status;

final class StatusResultForwarder extends clearViewId.extraCallback {
    final Object value;
    final updateCollapsedBounds target;

    StatusResultForwarder(Object obj, updateCollapsedBounds bounds) {
        this.value = obj;
        this.target = bounds;
    }

    @Override
    public final void onActivityLayout(Status status) {
        setFlick.extraCallback(status, this.value, this.target);
    }
}
