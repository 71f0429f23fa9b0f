/*
 * Contract for a source of button state: currentState returns the present value, and computeState
 * derives it from a request plus insurance, home insurance and road assistance lists. It hands its
 * result through the continuation parameter and returns a plain Object.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.roadassistance.RoadAssistanceRequest;

import java.util.List;

public interface getPrimaryButtonState {
    isLegalNotesButtonVisible currentState();

    Object computeState(setContentIntent request, List<Insurance> insurances, List<HomeInsurance> homeInsurances, List<RoadAssistanceRequest> roadAssistanceRequests, registerSessionCallback<? super isLegalNotesButtonVisible> continuation);
}
