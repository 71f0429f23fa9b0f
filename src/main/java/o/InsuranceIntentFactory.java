package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.insurance.detail.InsuranceActivity;
import it.prima.feature.insurance.detail.home.HomeInsuranceLoadingActivity;
import it.prima.feature.insurance.home.HomeInsurance;

import java.util.Set;

/**
 * Implementation of [IntentFactory].
 */
public final class InsuranceIntentFactory implements IntentFactory {

    /**
     * Context used to build the loading intent.
     */
    private final Context context;

    /**
     * The injected context is used only for deep-link intents. Home intents use the context passed
     * by the caller.
     */
    @Inject
    public InsuranceIntentFactory(Context context) {
        Checks.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final Intent createHomeInsuranceIntent(Context context, HomeInsurance insurance) {
        Checks.checkNotNullParameter(context, "");
        Checks.checkNotNullParameter(insurance, "");
        return InsuranceActivity.Companion.createHomeIntent(context, insurance);
    }

    @Override
    public final Intent createDeepLinkIntent(String deepLink) {
        Checks.checkNotNullParameter(deepLink, "");
        // Opens the loading screen for the deep link, passing an empty set as the third argument.
        return HomeInsuranceLoadingActivity.Companion.createIntent(context, deepLink, (Set) DefaultSets.EMPTY);
    }
}
