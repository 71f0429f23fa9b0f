/*
 * Turns an unlock request from the insurance call-to-action into an Intent. It wraps the unlock
 * action and locked status in an UnlockAction and hands it, under the INSURANCE_CTA entry point,
 * to the injected InfoMotorInsuranceDelegate.
 */
package o;

import android.content.Intent;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

public final class InsuranceCtaHandler implements CtaLauncher {
    /**
     * Set once through the injected constructor and used by every request.
     */
    private final InfoMotorInsuranceDelegate delegate;

    @Inject
    public InsuranceCtaHandler(InfoMotorInsuranceDelegate infoMotorInsuranceDelegate) {
        super();
        this.delegate = infoMotorInsuranceDelegate;
    }

    /**
     * Only the INSURANCE_CTA origin is handled; any other origin throws NoWhenBranchMatchedException.
     * The delegate's result is returned unchanged, and the Intent is delivered through the
     * continuation.
     */
    @Override
    public final Object requestCta(String vehicleId, InsuranceAction.Unlock insuranceAction, InsuranceStatus.Locked insuranceParameter, CtaLauncher.Origin origin, Continuation<? super Intent> continuation) {
        // Switching on a null origin throws NullPointerException before any case is tested.
        switch (origin) {
            case INSURANCE_CTA:
                InfoMotorInsuranceDelegate.EntryPoint entryPoint = InfoMotorInsuranceDelegate.EntryPoint.INSURANCE_CTA;
                // The action and the locked status reach the delegate unchanged inside this
                // wrapper.
                InfoMotorInsuranceDelegate.Action action = new InfoMotorInsuranceDelegate.Action.UnlockAction(insuranceAction, insuranceParameter);
                return this.delegate.buildIntent(vehicleId, ((InfoMotorInsuranceDelegate.EntryPoint)entryPoint), ((InfoMotorInsuranceDelegate.Action)action), continuation);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
