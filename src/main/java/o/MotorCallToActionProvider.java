/*
 * Contract for producing the motor dashboard call-to-action model from different inputs. These
 * are: nothing, an unavailable state, a single insurance, an insurance action with its insurance
 * and the insurance list, or a save action with its summary and the insurance list.
 */
package o;

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.quotation.motor.save.model.SaveAction;
import it.prima.feature.quotation.motor.save.model.SaveSummary;

import java.util.List;

public interface MotorCallToActionProvider {
    UiDashboardCallToAction.Motor empty();

    UiDashboardCallToAction.Motor fromAction(InsuranceAction insuranceAction, Insurance insurance, List<Insurance> list);

    UiDashboardCallToAction.Motor fromInsurance(Insurance insurance);

    UiDashboardCallToAction.Motor fromSave(SaveAction saveAction, SaveSummary saveSummary, List<Insurance> list);

    UiDashboardCallToAction.Motor unavailable();
}
