/*
 * Maps each Occupation subtype to a localized string resource from the injected Context, grouping
 * several subtypes under a shared label. Unknown and null both yield null, while any other
 * unmatched subtype throws. The accepted subtypes are therefore exactly those tested here, plus
 * Unknown.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.motor.person.Occupation;

public final class OccupationLabelProviderImpl implements OccupationLabelProvider {
    private final Context context;

    @InjectedConstructor
    public OccupationLabelProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public final String getOccupationLabel(Occupation occupation) {
        // Three subtypes share this resource. Likewise, the craft and trade group further down
        // shares one label across three subtypes.
        if (occupation instanceof Occupation.Employee || occupation instanceof Occupation.EmployeeManager
                || occupation instanceof Occupation.ExecutiveOfficer) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_impiegato_dirigente);
        }
        // Housewife and LookingForEmployment resolve to the same resource, so the label cannot
        // tell them apart.
        if (occupation instanceof Occupation.Housewife || occupation instanceof Occupation.LookingForEmployment) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_casalingo_non_impiegato);
        }
        if (occupation instanceof Occupation.Worker) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_operaio);
        }
        if (occupation instanceof Occupation.Pensioner) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_pensionato);
        }
        if (occupation instanceof Occupation.Teacher) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_insegnante);
        }
        if (occupation instanceof Occupation.Serviceman) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_agente_militare_vigile);
        }
        if (occupation instanceof Occupation.Craftsman || occupation instanceof Occupation.CraftsmanMarketer
                || occupation instanceof Occupation.Merchant) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_commerciante_artigiano);
        }
        if (occupation instanceof Occupation.Businessman) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_imprenditore);
        }
        if (occupation instanceof Occupation.Freelancer) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_libero_professionista);
        }
        if (occupation instanceof Occupation.MedicalStaff) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_medico);
        }
        if (occupation instanceof Occupation.SalesRepresentative) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_rappresentante_commercio);
        }
        // Cleric has no label of its own and is shown with the same text as Other.
        if (occupation instanceof Occupation.Cleric || occupation instanceof Occupation.Other) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_altro);
        }
        if (occupation instanceof Occupation.Student) {
            return this.context.getString(R.string.motor_insurance_natural_person_occupation_studente);
        }
        // Unknown and null skip every branch above and pass this guard, so they return null. For
        // example, Occupation.Unknown gives null rather than an exception. Any other subtype
        // reaching this line, such as one added to Occupation later, throws
        // UnhandledCaseException.
        if (!(occupation instanceof Occupation.Unknown) && occupation != null) {
            throw new UnhandledCaseException();
        }
        return null;
    }
}
