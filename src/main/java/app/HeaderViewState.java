/*
 * Immutable value holder for the header of a saved home quotation. It holds a code, the covered
 * product, an optional property address and usage, an expiration date, the contractor's names, an
 * optional ownership, a price and a save status. The constructor stores each field as given once
 * the required ones pass the null check. toString, hashCode and equals all read the same ten
 * fields, so adding a field means updating all four members together.
 */
package app;

import it.prima.feature.quotation.home.save.HomeContractor;
import it.prima.feature.quotation.home.save.HomePropertyAddress;
import it.prima.feature.quotation.home.save.HomeSaveStatus;

import java.math.BigDecimal;

public final class HeaderViewState {
    public final it.prima.secret.SecretString code;
    public final CoveredProduct coveredProduct;
    public final HomePropertyAddress propertyAddress;
    public final PropertyUsage propertyUsage;
    public final j$.time.ZonedDateTime expirationDate;
    public final it.prima.secret.SecretString contractorFirstName;
    public final it.prima.secret.SecretString contractorLastName;
    public final HomeContractor.Ownership ownership;
    public final BigDecimal price;
    public final HomeSaveStatus status;

    public HeaderViewState(it.prima.secret.SecretString code, CoveredProduct coveredProduct,
            HomePropertyAddress propertyAddress, PropertyUsage propertyUsage,
            j$.time.ZonedDateTime expirationDate, it.prima.secret.SecretString contractorFirstName,
            it.prima.secret.SecretString contractorLastName, HomeContractor.Ownership ownership,
            BigDecimal price, HomeSaveStatus status) {
        // Only these seven parameters go through the null check; propertyAddress, propertyUsage
        // and ownership may be null, which is why hashCode maps those three to 0.
        Utility.checkNotNullParameter(code, "");
        Utility.checkNotNullParameter(coveredProduct, "");
        Utility.checkNotNullParameter(expirationDate, "");
        Utility.checkNotNullParameter(contractorFirstName, "");
        Utility.checkNotNullParameter(contractorLastName, "");
        Utility.checkNotNullParameter(price, "");
        Utility.checkNotNullParameter(status, "");
        this.code = code;
        this.coveredProduct = coveredProduct;
        this.propertyAddress = propertyAddress;
        this.propertyUsage = propertyUsage;
        this.expirationDate = expirationDate;
        this.contractorFirstName = contractorFirstName;
        this.contractorLastName = contractorLastName;
        this.ownership = ownership;
        this.price = price;
        this.status = status;
    }

    public final String toString() {
        return "HeaderViewState(code=" + this.code + ", coveredProduct=" + this.coveredProduct +
                ", propertyAddress=" + this.propertyAddress + ", propertyUsage=" + this.propertyUsage +
                ", expirationDate=" + this.expirationDate + ", contractorFirstName=" + this.contractorFirstName +
                ", contractorLastName=" + this.contractorLastName + ", ownership=" + this.ownership +
                ", price=" + this.price + ", status=" + this.status + ")";
    }

    public final int hashCode() {
        // This is the usual 31-multiplier polynomial over the ten fields in declaration order,
        // where a null optional field contributes 0. With just two fields a and b it would reduce
        // to a.hashCode() * 31 + b.hashCode(). Int overflow wraps around, as Java int arithmetic
        // does.
        return (((((((((((((((((this.code.hashCode() * 31) + this.coveredProduct.hashCode()) * 31) +
                (this.propertyAddress == null ? 0 : this.propertyAddress.hashCode())) * 31) +
                (this.propertyUsage == null ? 0 : this.propertyUsage.hashCode())) * 31) +
                this.expirationDate.hashCode()) * 31) + this.contractorFirstName.hashCode()) * 31) +
                this.contractorLastName.hashCode()) * 31) +
                (this.ownership != null ? this.ownership.hashCode() : 0)) * 31) +
                this.price.hashCode()) * 31) + this.status.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderViewState)) {
            return false;
        }
        HeaderViewState that = (HeaderViewState) other;
        // coveredProduct, propertyUsage and ownership are compared with ==, so they match only
        // when they are the same instance; the other fields go through Utility.areEqual. The order
        // follows hashCode, and && stops at the first mismatch.
        return Utility.areEqual(this.code, that.code) &&
               this.coveredProduct == that.coveredProduct &&
               Utility.areEqual(this.propertyAddress, that.propertyAddress) &&
               this.propertyUsage == that.propertyUsage &&
               Utility.areEqual(this.expirationDate, that.expirationDate) &&
               Utility.areEqual(this.contractorFirstName, that.contractorFirstName) &&
               Utility.areEqual(this.contractorLastName, that.contractorLastName) &&
               this.ownership == that.ownership &&
               Utility.areEqual(this.price, that.price) &&
               Utility.areEqual(this.status, that.status);
    }
}
