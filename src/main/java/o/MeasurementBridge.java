/*
 * Adapts an AppMeasurement instance to the EventBridgeBase contract by forwarding each call to it.
 * Interceptors and listeners are first wrapped in InterceptorWrapper and ListenerWrapper, which
 * also receive this bridge.
 */
package o;

import android.os.Bundle;
import com.google.android.gms.measurement.AppMeasurement;
import java.util.Map;

final class MeasurementBridge extends EventBridgeBase
{
    final AppMeasurement measurement;
    
    MeasurementBridge(final AppMeasurement measurement) {
        this.measurement = measurement;
    }
    
    @Override
    public final void logEvent(final String origin, final String name, final Bundle params, final long timestamp) {
        this.measurement.amd_(origin, name, params, timestamp);
    }
    
    @Override
    public final Map getUserProperties() {
        // Returns whatever map the measurement call gives for argument true.
        return this.measurement.onActivityResized(true);
    }
    
    @Override
    public final void setEventInterceptor(final EventInterceptor eventInterceptor) {
        this.measurement.onActivityResized(new InterceptorWrapper(this, eventInterceptor));
    }
    
    @Override
    public final void setEventListener(final EventListener eventListener) {
        this.measurement.extraCallback(new ListenerWrapper(this, eventListener));
    }
}
