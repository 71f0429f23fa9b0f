/*
 * Passes each event name and bundle to the delegate with "auto" as the first argument. A non-empty
 * first parameter goes along as an extra fourth argument; otherwise the plain logEvent call is
 * used.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class AppMeasurementForwarder implements AppMeasurement
{
    private final StaticResourceKtDslCompanion delegate;
    
    AppMeasurementForwarder(final StaticResourceKtDslCompanion delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void aor_(String s, final String s2, final Bundle bundle) {
        // TextUtils.isEmpty treats null and "" alike, so both take the three-argument logEvent
        // path.
        if (!TextUtils.isEmpty(s)) {
            this.delegate.logEventWithOrigin("auto", s2, bundle, s);
        }
        else {
            s = "auto";
            this.delegate.logEvent(s, s2, bundle);
        }
    }
}
