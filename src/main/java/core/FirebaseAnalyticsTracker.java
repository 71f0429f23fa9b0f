/*
 * Singleton tracker that sends analytics events to FirebaseAnalytics. The constructor reads the
 * user id once, sets it on the FirebaseAnalytics instance and also passes it to the client held by
 * the tracking dependencies, so both see the same id from the start. trackEvent turns each
 * name/value pair into a Bundle entry chosen by the value's runtime type and logs the bundle under
 * the event name.
 */
package core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

@Singleton
public final class FirebaseAnalyticsTracker implements o.Tracker {
    private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics, TrackingDependencies dependencies, UserIdProvider userIdProvider) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "");
        Intrinsics.checkNotNullParameter(dependencies, "");
        Intrinsics.checkNotNullParameter(userIdProvider, "");
        this.firebaseAnalytics = firebaseAnalytics;
        // The id is read only here, so a later change in the provider is not seen by this tracker.
        String uuid = userIdProvider.userId().toString();
        firebaseAnalytics.setUserId(uuid);
        // Hands the same user id to the client through an indirect call.
        UserIdClient client = dependencies.provider.client;
        UserIdClient.dispatch(new Object[]{client, uuid}, -1851982481, 1851982483, System.identityHashCode(client));
    }

    @Override // o.Tracker
    public final void trackEvent(String name, Pair<String, ? extends Object>... params) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(params, "");
        Bundle bundle = new Bundle();
        for (Pair param : params) {
            String key = (String) param.getFirst();
            Object value = param.getSecond();
            // Boxed primitives keep their numeric type, while other Number kinds such as
            // BigDecimal fall through to their string form. Example: ("count", 3) becomes putInt
            // and ("ratio", 1.5f) becomes putFloat.
            if (value instanceof Number) {
                Number number = (Number) value;
                if (number instanceof Byte) {
                    bundle.putByte(key, number.byteValue());
                } else if (number instanceof Short) {
                    bundle.putShort(key, number.shortValue());
                } else if (number instanceof Integer) {
                    bundle.putInt(key, number.intValue());
                } else if (number instanceof Long) {
                    bundle.putLong(key, number.longValue());
                } else if (number instanceof Float) {
                    bundle.putFloat(key, number.floatValue());
                } else if (number instanceof Double) {
                    bundle.putDouble(key, number.doubleValue());
                } else {
                    bundle.putString(key, number.toString());
                }
            } else {
                // Booleans, strings and every other value are stored through toString, so true
                // arrives as "true"; second values must be non-null. A repeated key overwrites the
                // earlier entry in the bundle.
                bundle.putString(key, value.toString());
            }
        }
        this.firebaseAnalytics.logEvent(name, bundle);
    }
}
