/*
 * Maps each CivilStatus subtype to a localized string resource read through the injected Android
 * Context. Paired subtypes share one label, so callers get the same text for both members of a
 * pair.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.motor.person.CivilStatus;

public final class CivilStatusLabelProviderImpl implements CivilStatusLabelProvider {
    private final Context context;

    @InjectedConstructor
    public CivilStatusLabelProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public final String getCivilStatusLabel(CivilStatus civilStatus) {
        // The with-sons pair gets its own resource, separate from the plain Married and Partner
        // pair tested next.
        if (civilStatus instanceof CivilStatus.MarriedWithSons || civilStatus instanceof CivilStatus.PartnerWithSons) {
            return this.context.getString(R.string.motor_insurance_natural_person_civil_status_con_figli_a_carico);
        }
        if (civilStatus instanceof CivilStatus.Married || civilStatus instanceof CivilStatus.Partner) {
            return this.context.getString(R.string.motor_insurance_natural_person_civil_status_senza_figli_a_carico);
        }
        if (civilStatus instanceof CivilStatus.Divorced || civilStatus instanceof CivilStatus.Separated) {
            return this.context.getString(R.string.motor_insurance_natural_person_civil_status_separato_divorziato);
        }
        if (civilStatus instanceof CivilStatus.Single) {
            return this.context.getString(R.string.motor_insurance_natural_person_civil_status_celibe);
        }
        if (civilStatus instanceof CivilStatus.Widow) {
            return this.context.getString(R.string.motor_insurance_natural_person_civil_status_vedovo);
        }
        if (civilStatus instanceof CivilStatus.NotDeclared) {
            return this.context.getString(R.string.motor_insurance_natural_person_civil_status_nessuna_risposta);
        }
        // A null status fails every instanceof test and returns null. A non-null subtype not
        // matched above throws UnhandledCaseException, so any new subtype needs its own branch
        // here.
        if (civilStatus != null) {
            throw new UnhandledCaseException();
        }
        return null;
    }
}
