/*
 * Builds the data for a motor claim email from the committed steps of the claim form state. It
 * reads the birth date and claim date from basic info. If either is missing, it logs an error and
 * returns data with a null code. Otherwise it takes the insurance code from the committed vehicle
 * selection only when that insurance's owner birth date equals the entered birth date.
 */
package app;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper;
import it.prima.feature.insurance.motor.model.Insurance;
import j$.time.LocalDate;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class MotorClaimsEmailDataProviderImpl implements MotorClaimsEmailDataProvider {
    private final CymeLioStateRepository source;

    @Override
    public final it.prima.feature.claims.email.MotorClaimsEmailData getEmailData() {
        CymeLioStepDataWrapper<CymeLioStepData.BasicInfo> basicInfo = this.source.getState().getBasicInfo();
        CymeLioStepData.BasicInfo.UserInputData userInputData = null;
        // Only committed step data is used, so a step with no committed value counts as missing.
        CymeLioStepData.BasicInfo committed = basicInfo != null ? basicInfo.getCommitted() : null;
        if (committed != null) {
            userInputData = committed.getUserInputData();
        }
        ValuePair valuePair = new ValuePair(userInputData != null ? userInputData.getBirthDate() : null, userInputData != null ? userInputData.getClaimDate() : null);
        LocalDate localDate = (LocalDate) valuePair.first;
        LocalDate localDate2 = (LocalDate) valuePair.second;
        if (localDate == null || localDate2 == null) {
            ErrorLogger.log((Throwable) new IllegalStateException("Plate number, owner birth date, claim date cannot be null when sending email for motor claim."));
            return new it.prima.feature.claims.email.MotorClaimsEmailData(null, localDate, localDate2);
        }
        CymeLioStepDataWrapper<CymeLioStepData.VehicleSelection> vehicleSelection = this.source.getState().getVehicleSelection();
        CymeLioStepData.VehicleSelection committed2 = vehicleSelection != null ? vehicleSelection.getCommitted() : null;
        Insurance insurance = committed2 != null ? committed2.getInsurance() : null;
        // For example, an entered birth date equal to the owner's gives the insurance code. A
        // different date, or no selected insurance, gives null, while both dates are still passed
        // on.
        return new it.prima.feature.claims.email.MotorClaimsEmailData((insurance != null && Intrinsics.areEqual((Object) InsuranceExtensionsKt.getOwnerBirthDate(insurance), (Object) localDate)) ? insurance.getCode() : null, localDate, localDate2);
    }

    @Inject
    public MotorClaimsEmailDataProviderImpl(CymeLioStateRepository cymeLioStateRepository) {
        Intrinsics.checkNotNullParameter(cymeLioStateRepository, "");
        this.source = cymeLioStateRepository;
    }
}
