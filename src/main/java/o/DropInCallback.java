/*
 * Handles the outcome of a request for a DropInActivity. A result continues as a DropInTask on the
 * activity's executor, and a null result ends the activity with the exception as its error.
 */
package o;

import android.content.Intent;

import com.braintreepayments.api.DropInActivity;

public final class DropInCallback implements ResultCallback2 {
    private DropInActivity activity;
    private String authorization;

    @Override
    public final void onResult(CacheableRequest cacheableRequest, Exception exc) {
        DropInActivity dropInActivity = this.activity;
        String str = this.authorization;
        // The exception is used only when no result arrived; a non-null result goes to the
        // executor whatever exc holds.
        if (cacheableRequest != null) {
            dropInActivity.onActivityLayout.executor.execute(new DropInTask(dropInActivity, cacheableRequest, str));
            return;
        }
        dropInActivity.setResult(1, new Intent().putExtra("com.braintreepayments.api.dropin.EXTRA_ERROR", exc));
        dropInActivity.finish();
    }

    public DropInCallback(DropInActivity dropInActivity, String str) {
        this.activity = dropInActivity;
        this.authorization = str;
    }
}
