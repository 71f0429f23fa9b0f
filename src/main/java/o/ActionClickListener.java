/*
 * Click listener that ignores the clicked view and, on each click, passes its stored owner and
 * action to SpinedBufferOfInt.ICustomTabsCallback.onActivityLayout.ICustomTabsCallback.
 */
package o;

import android.view.View;

public final class ActionClickListener implements android.view.View.OnClickListener {
    private Stream.ICustomTabsCallback.extraCallback action;
    private getStagedSessionErrorCode owner;

    public ActionClickListener(getStagedSessionErrorCode owner, Stream.ICustomTabsCallback.extraCallback action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SpinedBufferOfInt.ICustomTabsCallback.onActivityLayout.ICustomTabsCallback(this.owner, this.action);
    }
}
