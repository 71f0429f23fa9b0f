package app;

import it.prima.feature.substitution.form.model.SubstitutionInsurance;
import it.prima.feature.substitution.form.model.SubstitutionPerson;
import it.prima.secret.SecretString;

public final class InsuranceOwnerNames {
    /**
     * Natural owners give their full name and legal owners their company name. Any other owner
     * type throws UnhandledCaseException.
     */
    public static final SecretString ownerName(SubstitutionInsurance substitutionInsurance) {
        SecretString fullName;
        NullChecks.checkParameter(substitutionInsurance, "");
        SubstitutionPerson owner = substitutionInsurance.getOwner();
        if (owner instanceof SubstitutionPerson.Natural) {
            fullName = ((SubstitutionPerson.Natural) substitutionInsurance.getOwner()).getFullName();
        } else {
            if (!(owner instanceof SubstitutionPerson.Legal)) {
                throw new UnhandledCaseException();
            }
            fullName = ((SubstitutionPerson.Legal) substitutionInsurance.getOwner()).getCompanyName();
        }
        return fullName;
    }
}
