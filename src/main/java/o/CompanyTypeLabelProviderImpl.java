/*
 * Resolves a CompanyType constant to a localized label by switching over the enum and reading the
 * matching string resource from the injected Context. Null input yields null, and any constant
 * without a case throws.
 */
package o;

import android.content.Context;

import it.prima.R;

public final class CompanyTypeLabelProviderImpl implements CompanyTypeLabelProvider {
    private final Context context;

    @InjectedConstructor
    public CompanyTypeLabelProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public final String getCompanyTypeLabel(CompanyType companyType) {
        // This check must come before the switch, because switching on a null enum reference
        // throws NullPointerException in Java.
        if (companyType == null) {
            return null;
        }
        // Each of the ten listed constants maps to exactly one resource. Unlike the person-level
        // providers, no two cases here share a label.
        switch (companyType) {
            case ACCOMANDITA_PER_AZIONI:
                return this.context.getString(R.string.motor_insurance_legal_person_company_type_accomandita_per_azioni);
            case ACCOMANDITA_SEMPLICE:
                return this.context.getString(R.string.motor_insurance_legal_person_company_type_accomandita_semplice);
            case COOPERATIVA_MUTUALITA_PREVALENTE:
                return this.context.getString(R.string.motor_insurance_legal_person_company_type_mutualita_prevalente);
            case COOPERATIVA_RESPONSABILITA_ILLIMITATA:
                return this.context.getString(R.string.motor_insurance_legal_person_company_type_cooperativa_responsabilita_illimitata);
            case COOPERATIVA_RESPONSABILITA_LIMITATA:
                return this.context.getString(R.string.motor_insurance_legal_person_company_type_cooperativa_responsabilita_limitata);
            case NOME_COLLETTIVO:
                return this.context.getString(R.string.motor_insurance_legal_person_company_type_nome_collettivo);
            case PER_AZIONI:
                return this.context.getString(R.string.motor_insurance_legal_person_company_type_per_azioni);
            case RESPONSABILITA_LIMITATA:
                return this.context.getString(R.string.motor_insurance_legal_person_company_type_responsabilita_limitata);
            case SEMPLICE:
                return this.context.getString(R.string.motor_insurance_legal_person_company_type_semplice);
            case ALTRO:
                return this.context.getString(R.string.motor_insurance_legal_person_company_type_altro);
            // Only a constant with no case above reaches this line. A value added to CompanyType
            // therefore throws UnhandledCaseException until a case is written for it.
            default:
                throw new UnhandledCaseException();
        }
    }
}
