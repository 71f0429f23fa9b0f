/*
 * Relays a list result to the DropInActivity given at construction: an exception goes to its
 * extraCallbackWithResult, and a list goes to its ICustomTabsCallback member.
 */
package o;

import com.braintreepayments.api.DropInActivity;

import java.util.List;

public final class DropInListCallback implements ListResultCallback {
    private DropInActivity dropInActivity;

    @Override // common.ListResultCallback
    public final void onResult(List list, Exception exc) {
        DropInActivity dropInActivity = this.dropInActivity;
        // An exception wins even when a list also arrives, and with both null the call does
        // nothing.
        if (exc != null) {
            dropInActivity.extraCallbackWithResult(exc);
        } else if (list != null) {
            dropInActivity.ICustomTabsCallback.extraCallbackWithResult.extraCallback(list);
        }
    }

    public DropInListCallback(DropInActivity dropInActivity) {
        this.dropInActivity = dropInActivity;
    }
}
