/*
 * Resolves an insurance owner's display name as a SecretString, choosing it by the owner's
 * concrete subtype.
 */
package app;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.substitution.form.model.SubstitutionInsurance;
import it.prima.feature.substitution.form.model.SubstitutionPerson;
import it.prima.secret.SecretString;

public final class InsuranceOwnerNames {
    /**
     * Natural owners give their full name and legal owners their company name. Any other owner
     * type throws NoWhenBranchMatchedException.
     */
    public static final SecretString ownerName(SubstitutionInsurance substitutionInsurance) {
        SecretString fullName;
        // A null insurance fails here, before getOwner is ever called.
        Intrinsics.checkNotNullParameter(substitutionInsurance, "");
        SubstitutionPerson owner = substitutionInsurance.getOwner();
        if (owner instanceof SubstitutionPerson.Natural) {
            // getOwner is read again for the cast, so it must return the same subtype that the
            // instanceof check saw.
            fullName = ((SubstitutionPerson.Natural) substitutionInsurance.getOwner()).getFullName();
        } else {
            if (!(owner instanceof SubstitutionPerson.Legal)) {
                throw new NoWhenBranchMatchedException();
            }
            fullName = ((SubstitutionPerson.Legal) substitutionInsurance.getOwner()).getCompanyName();
        }
        return fullName;
    }
}
