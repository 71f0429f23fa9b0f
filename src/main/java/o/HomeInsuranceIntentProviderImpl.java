/*
 * Builds the intents that open a home insurance. One is a direct intent built from the insurance
 * passed in; the other routes a deep link through the insurance loading screen. The injected
 * context is kept only for the deep-link method, which receives none. The home-insurance method
 * uses the context its caller passes.
 */
package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.insurance.detail.InsuranceActivity;
import it.prima.feature.insurance.detail.motor.InsuranceLoadingActivity;
import it.prima.feature.insurance.home.HomeInsurance;

import common.HomeInsuranceRouter;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of [HomeInsuranceRouter] (navigation.HomeInsuranceIntentProvider).
 */
public final class HomeInsuranceIntentProviderImpl implements HomeInsuranceRouter {

    /**
     * Context used to build the loading intent.
     */
    private final Context context;

    @Inject
    public HomeInsuranceIntentProviderImpl(Context context) {
        // Each Intrinsics check throws at once on a null argument from a Java caller, so a null
        // never reaches the intent builders.
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final Intent createHomeInsuranceIntent(Context context, HomeInsurance insurance) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(insurance, "");
        return InsuranceActivity.Companion.createHomeIntent(context, insurance);
    }

    @Override
    public final Intent createDeepLinkIntent(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "");
        // Opens the loading screen for the deep link, with no constraint.
        return InsuranceLoadingActivity.Companion.createIntent(context, deepLink, null);
    }
}
