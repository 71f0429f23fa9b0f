/*
 * Immutable value that carries a claim submission input: cause, location, description, email and
 * phone number, all required to be non-null. It provides field-wise equals, a matching hashCode
 * and a toString labelled "NaturalEventsClaimDossierSubmitInput".
 */
package o;

import it.prima.secret.SecretString;

public final class HomePriceSelectionActivityModule {
    public final NaturalEventCause cause;
    public final HomePriceSelectionActivity location;
    public final String description;
    public final SecretString email;
    public final SecretString phoneNumber;

    public HomePriceSelectionActivityModule(NaturalEventCause cause, HomePriceSelectionActivity location, String desc, SecretString email, SecretString phoneNumber) {
        // Every argument is checked, so a null anywhere fails construction and later hashCode
        // calls can safely dereference each field.
        ObjectChecks.requireNonNullParameter(cause, "");
        ObjectChecks.requireNonNullParameter(location, "");
        ObjectChecks.requireNonNullParameter(desc, "");
        ObjectChecks.requireNonNullParameter(email, "");
        ObjectChecks.requireNonNullParameter(phoneNumber, "");
        this.cause = cause;
        this.location = location;
        this.description = desc;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String toString() {
        NaturalEventCause cause = this.cause;
        HomePriceSelectionActivity location = this.location;
        String desc = this.description;
        SecretString email = this.email;
        SecretString phoneNumber = this.phoneNumber;
        // Contact fields print through SecretString's own toString.
        return "NaturalEventsClaimDossierSubmitInput(cause=" + cause + ", location=" + location + ", description=" + desc + ", email=" + email + ", phoneNumber=" + phoneNumber + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the same five fields that equals compares, in
        // declaration order, so equal objects hash equally.
        return (((((((this.cause.hashCode() * 31) + this.location.hashCode()) * 31) + this.description.hashCode()) * 31) + this.email.hashCode()) * 31) + this.phoneNumber.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePriceSelectionActivityModule)) {
            return false;
        }
        HomePriceSelectionActivityModule other = (HomePriceSelectionActivityModule) obj;
        // Checks stop at the first differing field.
        if (!ObjectChecks.areEqual(this.cause, other.cause)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.location, other.location)) {
            return false;
        }
        if (!ObjectChecks.areEqual((Object) this.description, (Object) other.description)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.email, other.email)) {
            return false;
        }
        if (ObjectChecks.areEqual(this.phoneNumber, other.phoneNumber)) {
            return true;
        }
        return false;
    }
}
