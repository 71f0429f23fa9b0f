/*
 * Adapts the measurement API held by an AppBytes to the AppMeasurement callback base class by
 * forwarding each override to that API. Most overrides pass their arguments straight through and
 * return the API's result. The raw-events override turns the returned list into a map from event
 * name to value.
 */
package o;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends com.google.android.gms.measurement.AppMeasurement.onActivityResized {
    private final AppBytes appBytes;
    private final MeasurementApi delegate;

    public AppMeasurementDelegate(AppBytes appBytes) {
        // The superclass is given null. All calls go through delegate instead.
        super(null);
        ArgumentChecks.checkNotNull(appBytes);
        this.appBytes = appBytes;
        // The delegate is read once here. Later calls use this stored reference and never ask
        // appBytes again.
        this.delegate = appBytes.getDelegate();
    }

    @Override
    public final void awj_(String str, String str2, Bundle bundle, long j) {
        this.delegate.logEventWithTimestamp(str, str2, bundle, j);
    }

    @Override
    public final void ICustomTabsCallback(PropertySetRequest propertySetRequest) {
        this.delegate.setConditionalProperty(propertySetRequest);
    }

    @Override
    public final void extraCallbackWithResult(PropertyClearRequest propertyClearRequest) {
        this.delegate.clearConditionalProperty(propertyClearRequest);
    }

    @Override
    public final Map<String, Object> extraCallbackWithResult(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    // Collects the non-null values of the raw events, keyed by their names.
    @Override // com.google.android.gms.measurement.AppMeasurement.onActivityResized
    public final Map<String, Object> ICustomTabsCallback(boolean z) {
        List<RawEvent> rawEvents = this.delegate.getRawEvents(z);
        // The map is sized for the whole list. Events with null values are skipped, so it can end
        // up holding fewer entries.
        Map<String, Object> properties = new PresizedMap<>(rawEvents.size());
        for (RawEvent rawEvent : rawEvents) {
            Object value = rawEvent.getValue();
            if (value != null) {
                // If a later event has the same name, its value overwrites the earlier one. For
                // example, events a=1, b=null, a=2 give {a=2}.
                properties.put(rawEvent.name, value);
            }
        }
        return properties;
    }
}
