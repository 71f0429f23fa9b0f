package o;

import android.content.Context;
import android.content.Intent;
import it.prima.feature.guarantee.home.insurance.HomeInsuranceGuaranteesActivity;
import it.prima.feature.guarantee.motor.insurance.InsuranceGuaranteesActivity;
import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.motor.model.Insurance;

/**
 * Builds intents for the two guarantee screens, one for each kind of insurance, always using the
 * context given at construction.
 */
public final class InsuranceIntentFactoryImpl implements InsuranceIntentFactory {
    private final Context context;

    @createLocalApprovalIntent
    public InsuranceIntentFactoryImpl(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    @Override
    public final Intent toMotorInsuranceIntent(Insurance insurance) {
        getGroupOfPlatformPermission.extraCallback(insurance, "");
        InsuranceGuaranteesActivity.Companion companion = InsuranceGuaranteesActivity.Companion;
        return InsuranceGuaranteesActivity.Companion.newIntent(this.context, insurance);
    }

    @Override
    public final Intent toHomeInsuranceIntent(HomeInsurance homeInsurance) {
        getGroupOfPlatformPermission.extraCallback(homeInsurance, "");
        HomeInsuranceGuaranteesActivity.Companion companion = HomeInsuranceGuaranteesActivity.Companion;
        return HomeInsuranceGuaranteesActivity.Companion.newIntent(this.context, homeInsurance);
    }
}
