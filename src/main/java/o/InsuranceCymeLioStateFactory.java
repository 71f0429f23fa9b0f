/*
 * Builds the starting claim-form state from the injected entry source. For an insurance source it
 * prefills three steps: the product type as motor, the vehicle selection with that insurance, and
 * basic info with the vehicle's plate number and a default date. The basic-info step is the one
 * wrapped as current. A null source yields null, and any other source type throws
 * UnmatchedBranchException.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioState;
import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.secret.SecretString;
import j$.time.LocalDate;

public final class InsuranceCymeLioStateFactory implements CymeLioStateFactory {
    private final CymeLioEntry.Source source;

    @Injected
    public InsuranceCymeLioStateFactory(CymeLioEntry.Source source) {
        this.source = source;
    }

    @Override
    public final CymeLioState createState() {
        CymeLioState cymeLioState;
        CymeLioEntry.Source source = this.source;
        if (source instanceof CymeLioEntry.Source.FromInsurance) {
            Insurance insurance = ((CymeLioEntry.Source.FromInsurance) source).insurance;
            Checks.checkNotNull(insurance, "");
            SecretString plateNumber = insurance.getVehicle().getPlateNumber();
            // InsuranceDates.defaultDate derives the date that is prefilled into the basic-info
            // input from this insurance.
            LocalDate date = InsuranceDates.defaultDate(insurance);
            CymeLioStepData.BasicInfo.UserInputData userInputData = new CymeLioStepData.BasicInfo.UserInputData(
                    plateNumber, date, null, false);
            FormCluster clusters = FormCluster.BASIC_INFO;
            CymeLioStepDataWrapper.Companion companion = CymeLioStepDataWrapper.Companion;
            CymeLioStepDataWrapper productStep = CymeLioStepDataWrapper.Companion.wrap(
                    (CymeLioStepData) new CymeLioStepData.ProductType(CymeLioStepData.ProductType.Category.MOTOR));
            CymeLioStepDataWrapper.Companion companion2 = CymeLioStepDataWrapper.Companion;
            CymeLioStepDataWrapper vehicleStep = CymeLioStepDataWrapper.Companion.wrap(
                    (CymeLioStepData) new CymeLioStepData.VehicleSelection(null, insurance));
            CymeLioStepDataWrapper.Companion companion3 = CymeLioStepDataWrapper.Companion;
            // Only this step goes through wrapCurrent; the product and vehicle steps use plain
            // wrap.
            CymeLioStepDataWrapper basicInfoStep = CymeLioStepDataWrapper.Companion.wrapCurrent(
                    (CymeLioStepData) new CymeLioStepData.BasicInfo(insurance, userInputData, false, null));
            // The cluster is BASIC_INFO, and every slot after the three wrapped steps is null, so
            // the later steps start empty.
            cymeLioState = new CymeLioState(null, clusters, productStep, vehicleStep, basicInfoStep, null, null,
                    null, null, null, null, null, null);
        } else if (source != null) {
            throw new UnmatchedBranchException();
        } else {
            cymeLioState = null;
        }
        return cymeLioState;
    }
}
