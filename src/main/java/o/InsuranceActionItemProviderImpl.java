/*
 * Maps an InsuranceAction to an ActionItem that pairs a drawable icon with a label read from the
 * context's string resources. toItem tests the action against a fixed sequence of twelve kind
 * singletons, eleven from InsuranceActionKinds and one from RenewalActions. The first test that
 * returns true decides the icon and string. An action matching none of them ends in a thrown
 * getKnownActivityEmbeddingCerts. The Context given at construction is held for the object's life
 * and is used only to resolve label strings.
 */
package o;

import android.content.Context;

import it.prima.R;

public final class InsuranceActionItemProviderImpl implements InsuranceActionItemProvider {
    /**
     * Read on every toItem call, so labels are fetched anew each time rather than cached.
     */
    private final Context context;

    @createLocalApprovalIntent
    public InsuranceActionItemProviderImpl(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    @Override
    public final ActionItem toItem(InsuranceAction insuranceAction) {
        ActionItem actionItem;
        getGroupOfPlatformPermission.extraCallback(insuranceAction, "");
        // Tests run top to bottom and stop at the first true result. Reordering branches changes
        // the outcome only if an action could pass more than one test.
        if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.AddGuarantees.INSTANCE)) {
            int icon = R.drawable.ic_plus_circle;
            String label = this.context.getString(R.string.insurance_actions_add_guarantees);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.CancelReactivation.INSTANCE)) {
            int icon = R.drawable.ic_play_closecircle;
            String label = this.context.getString(R.string.insurance_actions_cancel_reactivation);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.CancelSuspension.INSTANCE)) {
            int icon = R.drawable.ic_hourglass_closecircle;
            String label = this.context.getString(R.string.insurance_actions_cancel_suspension);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.ManageMonthlyScheduling.INSTANCE)) {
            int icon = R.drawable.ic_calendar_clock;
            String label = this.context.getString(R.string.insurance_actions_manage_monthly_scheduling);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.InterruptInsurance.INSTANCE)) {
            int icon = R.drawable.ic_close_circle;
            String label = this.context.getString(R.string.insurance_actions_interrupt_insurance);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.ReactivateInsurance.INSTANCE)) {
            int icon = R.drawable.ic_play_circle;
            String label = this.context.getString(R.string.insurance_actions_reactivate_insurance);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.ReportClaim.INSTANCE)) {
            int icon = R.drawable.ic_safe_shield;
            String label = this.context.getString(R.string.insurance_actions_report_claim);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.Substitute.INSTANCE)) {
            int icon = R.drawable.ic_pen_edit;
            String label = this.context.getString(R.string.insurance_actions_substitute);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.ManagePayment.INSTANCE)) {
            int icon = R.drawable.ic_wallet_21dp;
            String label = this.context.getString(R.string.insurance_actions_manage_payment);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.SuspendInsurance.INSTANCE)) {
            int icon = R.drawable.ic_hourglass;
            String label = this.context.getString(R.string.insurance_actions_suspend_insurance);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) InsuranceActionKinds.RoadAssistance.INSTANCE)) {
            int icon = R.drawable.ic_vehicle_roadside_assistance;
            String label = this.context.getString(R.string.insurance_actions_road_assistance);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else if (getGroupOfPlatformPermission.onActivityResized((Object) insuranceAction, (Object) RenewalActions.CancelRenewal.INSTANCE)) {
            // Shares ic_close_circle with InterruptInsurance, so these two items differ only by
            // label. The label comes from a home_insurance string rather than an insurance_actions
            // one.
            int icon = R.drawable.ic_close_circle;
            String label = this.context.getString(R.string.home_insurance_actions_cancel_renewal);
            getGroupOfPlatformPermission.onActivityResized(label, "");
            actionItem = new ActionItem(icon, label);
        } else {
            // Reached for any action outside the twelve listed kinds, including any new
            // InsuranceAction implementation. Adding a kind therefore needs a branch here, or
            // toItem throws at runtime.
            throw new getKnownActivityEmbeddingCerts();
        }
        return actionItem;
    }
}
