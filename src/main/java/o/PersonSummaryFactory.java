/*
 * Turns a Person into a titled Summary of label and value rows for display, resolving every label
 * through the given Context's string resources. buildSummary branches on the person's subtype and
 * fills an array of optional rows. civilStatusText, occupationText and addressItem are helpers it
 * calls to render single values; the first two throw for subtypes they do not list, and
 * addressItem returns null when a place cannot be shown.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.motor.person.CivilStatus;
import it.prima.feature.quotation.motor.person.Occupation;
import it.prima.feature.quotation.motor.person.Person;
import it.prima.secret.SecretString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PersonSummaryFactory {

    /**
     * Returns null for a null person and throws for any Person subtype other than Natural or
     * Legal; headerResId is resolved to text and used as the summary's title, and genderFormatter
     * is consulted only when a gender is set.
     */
    public static final Summary buildSummary(Context context, Person person, int headerResId, GenderFormatter genderFormatter) {
        Summary summary = null;

        if (person instanceof Person.Natural) {
            Person.Natural naturalPerson = (Person.Natural) person;
            String header = context.getString(headerResId);
            // Rows are listed in display order, with null for an absent or skipped value; the
            // array and a new empty ArrayList go to a helper whose result, cast to List, becomes
            // the row list. The name row joins first and last name values with one space, the
            // birth date row is always built through DateFormatter, the home town row is left out
            // when the person flags home and residential address as equal, and civil status and
            // occupation rows appear only when set.
            summary = new Summary(header, (List) startAppDetailsActivity.onActivityLayout(new Summary.Item[]{
                    Summary.Item.Companion.create(context.getString(R.string.label_first_and_last_name), naturalPerson.getFirstName().value + ' ' + naturalPerson.getLastName().value),
                    naturalPerson.getGender() != null ?
                            Summary.Item.Companion.create(context.getString(R.string.label_gender), genderFormatter.format(naturalPerson.getGender())) : null,
                    Summary.Item.Companion.create(context.getString(R.string.label_birth_date), DateFormatter.format(naturalPerson.getBirthDate())),
                    addressItem(context, R.string.label_residential_town, naturalPerson.getResidentialAddress()),
                    naturalPerson.getHomeAddressEqualResidentialAddress() ? null : addressItem(context, R.string.label_home_town, naturalPerson.getHomeAddress()),
                    naturalPerson.getCivilStatus() != null ?
                            Summary.Item.Companion.create(context.getString(R.string.label_civil_status), civilStatusText(context, naturalPerson.getCivilStatus())) : null,
                    naturalPerson.getOccupation() != null ? Summary.Item.Companion.create(context.getString(R.string.label_occupation), occupationText(context, naturalPerson.getOccupation())) : null
            }, (Collection) new ArrayList()));
        } else if (person instanceof Person.Legal) {
            Person.Legal legalPerson = (Person.Legal) person;
            // Compares the registered and field offices with a helper; when it reports them equal
            // the field office row is dropped, so the company shows a single address row.
            boolean addresesAreTheSame = getGroupOfPlatformPermission.onActivityResized(legalPerson.getRegisteredOffice(), legalPerson.getFieldOffice());
            String header2 = context.getString(headerResId);
            // The company name row appears only when a name is set; the registered office entry
            // can still be null when addressItem cannot format the place.
            summary = new Summary(header2, (List) startAppDetailsActivity.onActivityLayout(new Summary.Item[]{
                    legalPerson.getCompanyName() != null ? Summary.Item.Companion.create(context.getString(R.string.label_company_name), legalPerson.getCompanyName()) : null,
                    addressItem(context, R.string.label_registered_office, legalPerson.getRegisteredOffice()),
                    addresesAreTheSame ? null : addressItem(context, R.string.label_field_office, legalPerson.getFieldOffice())
            }, (Collection) new ArrayList()));
        } else if (person != null) {
            // A null person falls through every branch and returns null instead of throwing.
            throw new getKnownActivityEmbeddingCerts();
        }
        return summary;
    }

    /**
     * Maps each civil status subtype to a label, with several subtypes sharing one: Married and
     * Partner give the same text, as do their WithSons variants, and Divorced with Separated. It
     * is only reached for a non-null status, so an unlisted subtype is the only way to the throw
     * below.
     */
    private static final String civilStatusText(Context context, CivilStatus civilStatus) {
        if (civilStatus instanceof CivilStatus.Married || civilStatus instanceof CivilStatus.Partner) {
            return context.getString(R.string.civil_status_without_sons);
        }
        if (civilStatus instanceof CivilStatus.MarriedWithSons || civilStatus instanceof CivilStatus.PartnerWithSons) {
            return context.getString(R.string.civil_status_with_sons);
        }
        if (civilStatus instanceof CivilStatus.Divorced || civilStatus instanceof CivilStatus.Separated) {
            return context.getString(R.string.civil_status_divorced_separated);
        }
        if (civilStatus instanceof CivilStatus.Single) {
            return context.getString(R.string.civil_status_single);
        }
        if (civilStatus instanceof CivilStatus.Widow) {
            return context.getString(R.string.civil_status_widow);
        }
        if (civilStatus instanceof CivilStatus.NotDeclared) {
            return context.getString(R.string.civil_status_not_declared);
        }
        throw new getKnownActivityEmbeddingCerts();
    }

    /**
     * Returns the string resource for each listed occupation subtype, testing them one after
     * another; a subtype with no matching branch throws, so adding a subtype needs a branch here
     * too.
     */
    private static final String occupationText(Context context, Occupation occupation) {
        if (occupation instanceof Occupation.SalesRepresentative) {
            return context.getString(R.string.occupation_agente_di_commercio);
        }
        if (occupation instanceof Occupation.Other) {
            return context.getString(R.string.occupation_altro);
        }
        if (occupation instanceof Occupation.Craftsman) {
            return context.getString(R.string.occupation_artigiano);
        }
        if (occupation instanceof Occupation.CraftsmanMarketer) {
            return context.getString(R.string.occupation_artigiano_commerciante);
        }
        if (occupation instanceof Occupation.Housewife) {
            return context.getString(R.string.occupation_casalinga);
        }
        if (occupation instanceof Occupation.Merchant) {
            return context.getString(R.string.occupation_commerciante);
        }
        if (occupation instanceof Occupation.ExecutiveOfficer) {
            return context.getString(R.string.occupation_dirigente_funzionario);
        }
        if (occupation instanceof Occupation.Cleric) {
            return context.getString(R.string.occupation_ecclesiastico);
        }
        if (occupation instanceof Occupation.Serviceman) {
            return context.getString(R.string.occupation_forze_armate_guardia_vigile);
        }
        if (occupation instanceof Occupation.Employee) {
            return context.getString(R.string.occupation_impiegato);
        }
        if (occupation instanceof Occupation.EmployeeManager) {
            return context.getString(R.string.occupation_impiegato_quadro_dirigente);
        }
        if (occupation instanceof Occupation.Businessman) {
            return context.getString(R.string.occupation_imprenditore);
        }
        if (occupation instanceof Occupation.LookingForEmployment) {
            return context.getString(R.string.occupation_in_cerca_di_occupazione);
        }
        if (occupation instanceof Occupation.Teacher) {
            return context.getString(R.string.occupation_insegnante);
        }
        if (occupation instanceof Occupation.Freelancer) {
            return context.getString(R.string.occupation_libero_professionista);
        }
        if (occupation instanceof Occupation.Worker) {
            return context.getString(R.string.occupation_operaio);
        }
        if (occupation instanceof Occupation.Pensioner) {
            return context.getString(R.string.occupation_pensionato);
        }
        if (occupation instanceof Occupation.MedicalStaff) {
            return context.getString(R.string.occupation_personale_medico);
        }
        if (occupation instanceof Occupation.Unknown) {
            return context.getString(R.string.occupation_sconosciuto);
        }
        if (occupation instanceof Occupation.Student) {
            return context.getString(R.string.occupation_studente);
        }
        throw new getKnownActivityEmbeddingCerts();
    }

    /**
     * Formats a place as the city followed by the short province in parentheses, for example city
     * Milano and province MI give Milano (MI), and wraps it in a row under the given title.
     * Returns null when the place, its city or its province is missing, which becomes a null entry
     * in buildSummary's row array.
     */
    private static final Summary.Item addressItem(Context context, int title, it.prima.feature.quotation.motor.person.Place place) {
        String address;
        // A null place short-circuits before getProvinceShort is called, so only a non-null place
        // reaches the second test.
        if ((place != null ? place.getCity() : null) != null && place.getProvinceShort() != null) {
            SecretString city = place.getCity();
            StringBuilder append = new StringBuilder().append(city != null ? city.value : null).append(" (");
            SecretString provinceShort = place.getProvinceShort();
            address = append.append(provinceShort != null ? provinceShort.value : null).append(')').toString();
        } else {
            address = null;
        }
        String str = address;
        if (str != null) {
            return Summary.Item.Companion.create(context.getString(title), str);
        }
        return null;
    }
}
