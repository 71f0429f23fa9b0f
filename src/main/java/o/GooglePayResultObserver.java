/*
 * Registers for the Google Pay activity result when its lifecycle owner is created. It forwards
 * each result to the stored ResultListener. The launcher stays null until ON_CREATE arrives, so
 * launching before then has nothing to use.
 */
package o;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

class GooglePayResultObserver implements ResultObserver {
    private ActivityResultRegistry activityResultRegistry;
    ResultListener callback;
    ActivityResultLauncher<ThreadReportHolder> launcher;
    
    GooglePayResultObserver(final ActivityResultRegistry activityResultRegistry, final ResultListener callback) {
        this.activityResultRegistry = activityResultRegistry;
        this.callback = callback;
    }
    
    @Override
    public void onLifecycleChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        // Registration happens only on ON_CREATE; other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_CREATE) {
            // The string is the registry key, and GooglePayContract converts the returned intent
            // into a GooglePayResult.
            this.launcher = this.activityResultRegistry.register("com.braintreepayments.api.GooglePay.RESULT", lifecycleOwner, new GooglePayContract(), new ActivityResultCallback<GooglePayResult>() {
                @Override
                public void onActivityResult(final GooglePayResult googlePayResult) {
                    GooglePayResultObserver.this.callback.onResult(googlePayResult);
                }
            });
        }
    }
}
