package o;

import it.prima.feature.dashboard.calltoaction.CallToActions;

/**
 * Builds CallToActions from the home and motor sources. No other processing happens here.
 */
public final class SaveGuaranteePricesCoverageAndAdjustment implements SubstitutionDocumentsRequiredThankYouActivity {

    private final HomeCallToActionsSource homeCallToActionsSource;

    private final MotorCallToActionsSource motorCallToActionsSource;

    @createLocalApprovalIntent
    public SaveGuaranteePricesCoverageAndAdjustment(MotorCallToActionsSource motorCallToActionsSource, HomeCallToActionsSource homeCallToActionsSource) {
        getGroupOfPlatformPermission.extraCallback(motorCallToActionsSource, "");
        getGroupOfPlatformPermission.extraCallback(homeCallToActionsSource, "");
        this.motorCallToActionsSource = motorCallToActionsSource;
        this.homeCallToActionsSource = homeCallToActionsSource;
    }

    @Override // o.SubstitutionDocumentsRequiredThankYouActivity
    public final floorDivide<CallToActions> getCallToActions() {
        // Home is passed before motor. The continuation treats its first list as home, so swapping
        // these arguments swaps the fields.
        return (floorDivide) new forIdentifier$onActivityResized(this.homeCallToActionsSource.getHomeCallToActions(), this.motorCallToActionsSource.getMotorCallToActions(), (setWhitelistedRestrictedPermissions) new SaveGuaranteePricesCoverageAndAdjustmentContinuation(null));
    }
}
