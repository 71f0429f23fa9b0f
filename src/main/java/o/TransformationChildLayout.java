/*
 * Callable that passes the held FirebaseAnalytics to FirebaseAnalytics.zza and returns the result
 * of extraCallbackWithResult() on what that gives back.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class TransformationChildLayout implements Callable {
    private final FirebaseAnalytics onActivityLayout;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return FirebaseAnalytics.zza(this.onActivityLayout).extraCallbackWithResult();
    }

    public TransformationChildLayout(FirebaseAnalytics firebaseAnalytics) {
        this.onActivityLayout = firebaseAnalytics;
    }
}
