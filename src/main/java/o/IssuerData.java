/*
 * Value class tying an iinRange and issuer to panLengths, cvcLengths and a panValidator. All five
 * are required non-null and are used in toString, hashCode and equals.
 */
package o;

import java.util.List;

public final class IssuerData {
    /**
     * Four fields are package-private for direct reads within package o; cvcLengths alone is
     * private.
     */
    final IinRange iinRange;
    final Issuer issuer;
    final List<Integer> panLengths;
    private final List<Integer> cvcLengths;
    final PanValidator panValidator;

    public IssuerData(
            IinRange iinRange,
            Issuer issuer,
            List<Integer> panLengths,
            List<Integer> cvcLengths,
            PanValidator panValidator
    ) {
        Preconditions.checkNotNull(iinRange, "");
        Preconditions.checkNotNull(issuer, "");
        Preconditions.checkNotNull(panLengths, "");
        Preconditions.checkNotNull(cvcLengths, "");
        Preconditions.checkNotNull(panValidator, "");
        this.iinRange = iinRange;
        this.issuer = issuer;
        // The lists are stored as passed, not copied here, so later changes made through the
        // caller's reference show up in toString, hashCode and equals.
        this.panLengths = panLengths;
        this.cvcLengths = cvcLengths;
        this.panValidator = panValidator;
    }

    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("IssuerData(iinRange=");
        result.append(this.iinRange);
        result.append(", issuer=");
        result.append(this.issuer);
        result.append(", panLengths=");
        result.append(this.panLengths);
        result.append(", cvcLengths=");
        result.append(this.cvcLengths);
        result.append(", panValidator=");
        result.append(this.panValidator);
        result.append(')');
        return result.toString();
    }

    public int hashCode() {
        // Folds the five hashes as code * 31 + next, in declaration order; nulls cannot occur
        // because the constructor rejects them.
        int code = iinRange.hashCode();
        code = code * 31 + issuer.hashCode();
        code = code * 31 + panLengths.hashCode();
        code = code * 31 + cvcLengths.hashCode();
        code = code * 31 + panValidator.hashCode();
        return code;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssuerData)) {
            return false;
        }
        IssuerData data = (IssuerData) other;
        // Each field goes through areEqual, including both lists, and the first mismatch returns
        // false.
        if (!Preconditions.areEqual(iinRange, data.iinRange)) {
            return false;
        }
        if (!Preconditions.areEqual(issuer, data.issuer)) {
            return false;
        }
        if (!Preconditions.areEqual(panLengths, data.panLengths)) {
            return false;
        }
        if (!Preconditions.areEqual(cvcLengths, data.cvcLengths)) {
            return false;
        }
        if (!Preconditions.areEqual(panValidator, data.panValidator)) {
            return false;
        }
        return true;
    }
}
