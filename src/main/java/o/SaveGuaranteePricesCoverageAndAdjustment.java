/*
 * Supplies call-to-action data by combining two flows: the home source's ctaFlow and the motor
 * source's getCallToActions. Once both have emitted, each new emission from either one makes the
 * combiner pair the latest values into a CallToActions.
 */
package o;

import dashboard.CallToActionsProvider;
import it.prima.feature.dashboard.calltoaction.CallToActions;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SaveGuaranteePricesCoverageAndAdjustment implements CallToActionsProvider {

    private final DashboardCtaFlow homeCallToActionsSource;

    private final DashboardCallToActionProvider motorCallToActionsSource;

    @Inject
    public SaveGuaranteePricesCoverageAndAdjustment(DashboardCallToActionProvider motorCallToActionsSource, DashboardCtaFlow homeCallToActionsSource) {
        // Both sources are required; a null argument throws here instead of at first use.
        Intrinsics.checkNotNullParameter(motorCallToActionsSource, "");
        Intrinsics.checkNotNullParameter(homeCallToActionsSource, "");
        this.motorCallToActionsSource = motorCallToActionsSource;
        this.homeCallToActionsSource = homeCallToActionsSource;
    }

    @Override
    public final Flow<CallToActions> observeCallToActions() {
        // Order matters: home values are passed first and motor values second, and the combiner
        // maps them to the first and second CallToActions arguments.
        return FlowKt.combine(this.homeCallToActionsSource.ctaFlow(), this.motorCallToActionsSource.getCallToActions(), new SaveGuaranteePricesCoverageAndAdjustmentContinuation(null));
    }
}
