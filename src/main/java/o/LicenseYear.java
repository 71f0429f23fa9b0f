/*
 * Converts the other-involved-vehicles ViewState into step data. With no picker, the result is
 * AnotherOne with the first plate's text. With a picker, it is ManyOthers with the picker's
 * current value and every plate's text in list order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.ViewState;

import java.util.ArrayList;
import java.util.Collection;

public final class LicenseYear {
    public static final CymeLioStepData.OtherInvolvedVehiclesInfo mapToInfo(ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "");
        CymeLioStepData.OtherInvolvedVehiclesInfo info;
        if (viewState.getPicker() == null) {
            boolean showWarning = viewState.getShowWarning();
            java.util.List<ViewState.PlateNumber> plateNumbers = viewState.getPlateNumbers();
            Intrinsics.checkNotNullParameter(plateNumbers, "");
            // An empty plate list gives a null plate text instead of an exception.
            ViewState.PlateNumber plateNumber = (ViewState.PlateNumber) (plateNumbers.isEmpty() ? null : plateNumbers.get(0));
            info = new CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne(showWarning, plateNumber != null ? plateNumber.getTextValue() : null);
        } else {
            boolean showWarning = viewState.getShowWarning();
            int currentValue = viewState.getPicker().getCurrentValue();
            java.util.List<ViewState.PlateNumber> plateNumbers = viewState.getPlateNumbers();
            Intrinsics.checkNotNullParameter(plateNumbers, "");
            // The list is presized to the number of plates, since each plate adds exactly one
            // text.
            Collection arrayList = new ArrayList(plateNumbers instanceof Collection ? plateNumbers.size() : 10);
            for (ViewState.PlateNumber plateNumber : plateNumbers) {
                arrayList.add(plateNumber.getTextValue());
            }
            info = new CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers(showWarning, currentValue, (java.util.List) arrayList);
        }
        return info;
    }
}
