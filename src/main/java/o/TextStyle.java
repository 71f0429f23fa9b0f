package o;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;

public final class TextStyle implements InsuranceIntentFactory {
    private final Context appContext;
    private final EventLogger navigator;

    @InjectConstructor
    public TextStyle(Context context, EventLogger logger) {
        this.appContext = context;
        this.navigator = logger;
    }

    @Override
    public final Intent createLoadingIntent(Context context, String str, InsuranceIntentFactory.LoadingOptions options) {
        it.prima.feature.insurance.detail.motor.InsuranceLoadingActivity.Companion companion = it.prima.feature.insurance.detail.motor.InsuranceLoadingActivity.Companion;
        return ((it.prima.feature.insurance.detail.motor.InsuranceLoadingActivity.Companion) null).createIntent(this.appContext, str, null);
    }

    @Override
    public final Intent createInsuranceIntent(Context context, it.prima.feature.insurance.motor.model.Insurance insurance, boolean z) {
        EventLogger logger = this.navigator;
        String id = insurance.getId();
        KeyValue[] pairs = {new KeyValue<>("insurance_id", id)};
        KeyValue pair = pairs[0];
        // The single pair becomes an immutable one-entry map keyed "insurance_id".
        java.util.Map map = Collections.singletonMap(pair.key, pair.value);
        logger.logEvent("Navigating to the insurance screen.", null, map);
        it.prima.feature.insurance.detail.InsuranceActivity.Companion callback = it.prima.feature.insurance.detail.InsuranceActivity.Companion;
        // A null context falls back to the application context held since construction.
        if (context == null) {
            context = this.appContext;
        }
        return it.prima.feature.insurance.detail.InsuranceActivity.Companion.createMotorIntent(context, insurance, z);
    }
}
