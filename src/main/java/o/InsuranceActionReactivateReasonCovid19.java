/*
 * Chains two elements onto modifier1 in order. The first is an OnGloballyPositionedElement built
 * from getDefaultReactivationDate with the claim and s. The second is an AutoSizeModifierElement
 * fed by the value from the claim's extraCallbackWithResult.
 */
package o;

public final class InsuranceActionReactivateReasonCovid19 {
    public static final offsetPositionRecordsForMove onActivityResized(offsetPositionRecordsForMove modifier1, InsuranceActionReportClaim claim, String s) {
        getGroupOfPlatformPermission.extraCallback(modifier1, "");
        getGroupOfPlatformPermission.extraCallback(claim, "");
        getGroupOfPlatformPermission.extraCallback(s, "");
        return modifier1.onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.layout.OnGloballyPositionedElement(new getDefaultReactivationDate(claim, s))).onActivityResized((offsetPositionRecordsForMove) new it.prima.compose.ui.autosize.AutoSizeModifierElement((ViewLightExternalSyntheticLambda0) claim.extraCallbackWithResult.ICustomTabsCallback(), null));
    }

}
