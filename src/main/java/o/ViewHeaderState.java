/*
 * Holds the header data of a view: vehicle name and type, plate, price, installment name, save
 * status, required-documents status, save code, effective date and guide type. Every field except
 * requiredDocumentsStatus is null-checked at construction. equals, hashCode and toString cover all
 * ten fields in the constructor's parameter order.
 */
package o;

import it.prima.feature.quotation.motor.save.model.SaveStatus;
import it.prima.feature.quotation.motor.vehicle.Vehicle;

import j$.time.ZonedDateTime;

import java.math.BigDecimal;

public final class ViewHeaderState {
    public final String vehicleName;
    /**
     * toString appends plateNumber and saveCode through SecretString's own toString, so what
     * appears in the string depends on that type.
     */
    public final it.prima.secret.SecretString plateNumber;
    public final BigDecimal price;
    public final String installmentName;
    public final SaveStatus status;
    /**
     * This is the only nullable field. hashCode counts null as 0, and equals compares it by
     * reference.
     */
    public final RequiredDocumentsStatus requiredDocumentsStatus;
    public final Vehicle.Type vehicleType;
    public final it.prima.secret.SecretString saveCode;
    public final ZonedDateTime effectiveDate;
    /**
     * Like requiredDocumentsStatus, this field is compared with != in equals rather than through
     * areEqual.
     */
    public final GuideType guideType;

    /**
     * The parameter order differs from the field order: status comes first, and price and the
     * installment name come last. The parameter named factory becomes guideType and str becomes
     * installmentName, so positional calls must follow this signature exactly.
     */
    public ViewHeaderState(SaveStatus status, RequiredDocumentsStatus requiredDocumentsStatus, it.prima.secret.SecretString plateNumber, String vehicleName, Vehicle.Type vehicleType, it.prima.secret.SecretString saveCode, ZonedDateTime effectiveDate, GuideType factory, BigDecimal price, String str) {
        Utility.checkNotNull(status, "");
        Utility.checkNotNull(plateNumber, "");
        Utility.checkNotNull(vehicleName, "");
        Utility.checkNotNull(vehicleType, "");
        Utility.checkNotNull(saveCode, "");
        Utility.checkNotNull(effectiveDate, "");
        Utility.checkNotNull(factory, "");
        Utility.checkNotNull(price, "");
        Utility.checkNotNull(str, "");
        this.status = status;
        this.requiredDocumentsStatus = requiredDocumentsStatus;
        this.plateNumber = plateNumber;
        this.vehicleName = vehicleName;
        this.vehicleType = vehicleType;
        this.saveCode = saveCode;
        this.effectiveDate = effectiveDate;
        this.guideType = factory;
        this.price = price;
        this.installmentName = str;
    }

    /**
     * Fields appear in constructor order, starting with status, not in declaration order.
     */
    public final String toString() {
        SaveStatus status = this.status;
        RequiredDocumentsStatus requiredDocumentsStatus = this.requiredDocumentsStatus;
        it.prima.secret.SecretString plateNumber = this.plateNumber;
        String vehicleName = this.vehicleName;
        Vehicle.Type vehicleType = this.vehicleType;
        it.prima.secret.SecretString saveCode = this.saveCode;
        ZonedDateTime effectiveDate = this.effectiveDate;
        GuideType guideType = this.guideType;
        BigDecimal price = this.price;
        String installmentName = this.installmentName;
        return new StringBuilder("ViewHeaderState(status=").append(status).append(", requiredDocumentsStatus=").append(requiredDocumentsStatus).append(", plateNumber=").append(plateNumber).append(", vehicleName=").append(vehicleName).append(", vehicleType=").append(vehicleType).append(", saveCode=").append(saveCode).append(", effectiveDate=").append(effectiveDate).append(", guideType=").append(guideType).append(", price=").append(price).append(", installmentName=").append(installmentName).append(")").toString();
    }

    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        RequiredDocumentsStatus requiredDocumentsStatus = this.requiredDocumentsStatus;
        // Folds the ten field hashes in constructor order, multiplying the running total by 31
        // before each addition, with int overflow wrapping as Java defines. A null
        // requiredDocumentsStatus adds 0, so a status hash of 1 gives 1*31+0 = 31 after the first
        // two steps.
        return ((((((((((((((((hashCode + (requiredDocumentsStatus == null ? 0 : requiredDocumentsStatus.hashCode())) * 31) + this.plateNumber.hashCode()) * 31) + this.vehicleName.hashCode()) * 31) + this.vehicleType.hashCode()) * 31) + this.saveCode.hashCode()) * 31) + this.effectiveDate.hashCode()) * 31) + this.guideType.hashCode()) * 31) + this.price.hashCode()) * 31) + this.installmentName.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewHeaderState)) {
            return false;
        }
        ViewHeaderState viewHeaderState = (ViewHeaderState) other;
        // Checks run in the same field order as hashCode and return at the first mismatch.
        if (!Utility.areEqual(this.status, viewHeaderState.status)) {
            return false;
        }
        // This uses a reference comparison, so two distinct instances count as different even
        // where their own equals would match.
        if (this.requiredDocumentsStatus != viewHeaderState.requiredDocumentsStatus) {
            return false;
        }
        if (!Utility.areEqual(this.plateNumber, viewHeaderState.plateNumber)) {
            return false;
        }
        if (!Utility.areEqual(this.vehicleName, viewHeaderState.vehicleName)) {
            return false;
        }
        if (!Utility.areEqual(this.vehicleType, viewHeaderState.vehicleType)) {
            return false;
        }
        if (!Utility.areEqual(this.saveCode, viewHeaderState.saveCode)) {
            return false;
        }
        if (!Utility.areEqual(this.effectiveDate, viewHeaderState.effectiveDate)) {
            return false;
        }
        if (this.guideType != viewHeaderState.guideType) {
            return false;
        }
        if (!Utility.areEqual(this.price, viewHeaderState.price)) {
            return false;
        }
        if (!Utility.areEqual(this.installmentName, viewHeaderState.installmentName)) {
            return false;
        }
        return true;
    }
}
