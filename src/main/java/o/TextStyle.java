/*
 * Builds Android intents for insurance screens. Whenever the caller passes a null context, it
 * falls back to the injected application context. The detail route first logs a line tagged with
 * the insurance id, then hands off to the motor-intent factory of the insurance screen.
 */
package o;

import android.content.Context;
import android.content.Intent;

import common.InsuranceRouter;
import common.Logger;
import java.util.Collections;
import javax.inject.Inject;
import kotlin.Pair;

public final class TextStyle implements InsuranceRouter {
    private final Context appContext;
    private final Logger logger;

    @Inject
    public TextStyle(Context context, Logger logger) {
        this.appContext = context;
        this.logger = logger;
    }

    public final Intent createLoadingIntent(Context context, String insuranceId, InsuranceRouter.Constraints options) {
        return it.prima.feature.insurance.detail.motor.InsuranceLoadingActivity.Companion.createIntent(context != null ? context : this.appContext, insuranceId, options);
    }

    @Override
    public final Intent insuranceDetailIntent(Context context, it.prima.feature.insurance.motor.model.Insurance insurance, boolean showFeedbackDialog) {
        String id = insurance.getId();
        Pair[] pairs = {new Pair<>("insurance_id", id)};
        Pair pair = pairs[0];
        // Turns the single pair into a one-entry map keyed "insurance_id", so the log call
        // receives the id as structured metadata next to the message.
        java.util.Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        this.logger.log("Navigating to the insurance screen.", null, map);
        if (context == null) {
            context = this.appContext;
        }
        return it.prima.feature.insurance.detail.InsuranceActivity.Companion.createMotorIntent(context, insurance, showFeedbackDialog);
    }
}
