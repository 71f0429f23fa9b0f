/*
 * Turns a natural person and their vehicle into an ordered list of label and value rows for
 * display. Labels come from Android string resources, and values are formatted through the
 * injected formatters. Rows are appended in a fixed order: name, fiscal code, gender, birthday,
 * birthplace, license, one or two addresses, qualification, occupation, van activity and civil
 * status. A value may be null where the person's data is missing.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.motor.person.License;
import it.prima.feature.quotation.motor.person.Person;
import it.prima.feature.quotation.motor.person.Place;
import it.prima.feature.quotation.motor.vehicle.Van;
import it.prima.feature.quotation.motor.vehicle.Vehicle;
import it.prima.secret.SecretString;

import java.util.ArrayList;
import java.util.List;

public final class PersonInfoProvider implements InfoProvider {
    private final Context context;
    private final CivilStatusFormatter civilStatusFormatter;
    private final OccupationFormatter occupationFormatter;
    private final QualificationFormatter qualificationFormatter;
    private final AddressFormatter addressFormatter;
    private final ActivityFormatter activityFormatter;

    /**
     * All six collaborators are required and kept for the life of the provider.
     */
    @InjectConstructor
    public PersonInfoProvider(Context context, CivilStatusFormatter civilStatusFormatter, OccupationFormatter occupationFormatter, QualificationFormatter qualificationFormatter, AddressFormatter addressFormatter, ActivityFormatter activityFormatter) { 
        Utility.checkNotNull(context, "");
        Utility.checkNotNull(civilStatusFormatter, "");
        Utility.checkNotNull(occupationFormatter, "");
        Utility.checkNotNull(qualificationFormatter, "");
        Utility.checkNotNull(addressFormatter, "");
        Utility.checkNotNull(activityFormatter, "");
        this.context = context;
        this.civilStatusFormatter = civilStatusFormatter;
        this.occupationFormatter = occupationFormatter;
        this.qualificationFormatter = qualificationFormatter;
        this.addressFormatter = addressFormatter;
        this.activityFormatter = activityFormatter;
    }

    @Override
    public final List<DetailList.DetailItem> buildItems(Person.Natural insured, Vehicle vehicle) {
        Utility.checkNotNull(insured, "");
        Utility.checkNotNull(vehicle, "");
        Context context = this.context;
        // Eleven entries are added below, or twelve when the home address differs from the
        // residential one. The van activity entry may be null.
        ListBuilder builder = new ListBuilder(11);

        // First and last name are joined with one space, so "Mario" and "Rossi" give "Mario
        // Rossi".
        String fullName = new StringBuilder().append(insured.getFirstName().value).append(" ")
                .append(insured.getLastName().value).toString();
        builder.list.add(DetailList.DetailItem.Companion.of(
                context.getString(R.string.motor_insurance_natural_person_name_surname), fullName));

        String fiscalCode = insured.getFiscalCode().value;
        builder.list.add(DetailList.DetailItem.Companion.of(
                context.getString(R.string.motor_insurance_natural_person_fiscal_code), fiscalCode));

        String gender;
        // Only MALE and FEMALE are handled. Any other gender value throws
        // UnmatchedBranchException, so a new constant needs its own case here.
        switch (insured.getGender()) {
            case MALE:
                gender = context.getString(R.string.motor_insurance_natural_person_gender_male);
                break;
            case FEMALE:
                gender = context.getString(R.string.motor_insurance_natural_person_gender_female);
                break;
            default:
                throw new UnmatchedBranchException();
        }
        builder.list.add(DetailList.DetailItem.Companion.of(
                context.getString(R.string.motor_insurance_natural_person_gender), gender));

        String birthday = DateFormatter.format(insured.getBirthDate());
        builder.list.add(DetailList.DetailItem.Companion.of(
                context.getString(R.string.motor_insurance_natural_person_birthday), birthday));

        // Born abroad: show the country; otherwise the city, followed by the province code if known
        SecretString birthCountryName = insured.getBirthCountryName();
        DetailList.DetailItem birthPlaceItem;
        // The label switches as well, between the birth country label and the birth city label.
        if (birthCountryName != null) {
            String birthCountry = birthCountryName.value;
            birthPlaceItem = DetailList.DetailItem.Companion.of(
                    context.getString(R.string.motor_insurance_natural_person_birth_country_name), birthCountry);
        } else {
            SecretString birthCityName = insured.getBirthCityName();
            String birthPlace = birthCityName != null ? birthCityName.value : null;
            SecretString birthProvinceCode = insured.getBirthProvinceCode();
            if (birthProvinceCode != null) {
                // For example, city "Milano" and province code "MI" give "Milano (MI)".
                birthPlace = new StringBuilder().append(birthPlace).append(" (").append(birthProvinceCode.value)
                        .append(")").toString();
            }
            birthPlaceItem = DetailList.DetailItem.Companion.of(
                    context.getString(R.string.motor_insurance_natural_person_birth_city_name), birthPlace);
        }
        builder.list.add(birthPlaceItem);

        License license = insured.getLicense();
        String licenseYear;
        // A year license shows the year as decimal text and a missing license shows localized
        // text. An unknown license leaves the value null, and any other License subtype throws.
        if (license instanceof License.Year) {
            licenseYear = String.valueOf(((License.Year) license).getYear());
        } else if (license instanceof License.No) {
            licenseYear = context.getString(R.string.motor_insurance_natural_person_no_license);
        } else if (license instanceof License.Unknown) {
            licenseYear = null;
        } else {
            throw new UnmatchedBranchException();
        }
        builder.list.add(DetailList.DetailItem.Companion.of(
                context.getString(R.string.motor_insurance_natural_person_license_year), licenseYear));

        DetailList.DetailItem[] addressItems;
        // When the home address matches the residential one, only the residential row is shown.
        // Otherwise the residential row comes first and the home row second.
        if (insured.getHomeAddressEqualResidentialAddress()) {
            addressItems = new DetailList.DetailItem[1];
            Place residentialAddress = insured.getResidentialAddress();
            // The formatter is only called on a present Place. A missing address gives a row with
            // a null value.
            String residential = residentialAddress != null ? addressFormatter.format(residentialAddress) : null;
            addressItems[0] = DetailList.DetailItem.Companion.of(
                    context.getString(R.string.motor_insurance_natural_person_residential_address), residential);
        } else {
            addressItems = new DetailList.DetailItem[2];
            Place residentialAddress = insured.getResidentialAddress();
            String residential = residentialAddress != null ? addressFormatter.format(residentialAddress) : null;
            addressItems[0] = DetailList.DetailItem.Companion.of(
                    context.getString(R.string.motor_insurance_natural_person_residential_address), residential);
            Place homeAddress = insured.getHomeAddress();
            String home = homeAddress != null ? addressFormatter.format(homeAddress) : null;
            addressItems[1] = DetailList.DetailItem.Companion.of(
                    context.getString(R.string.motor_insurance_natural_person_home_address), home);
        }
        builder.addSpread(addressItems);

        // Qualification, occupation and civil status are passed to their formatters as they are,
        // and whatever the formatter returns becomes the row value.
        String qualification = qualificationFormatter.format(insured.getQualification());
        builder.list.add(DetailList.DetailItem.Companion.of(
                context.getString(R.string.motor_insurance_natural_person_qualification_label), qualification));

        String occupation = occupationFormatter.format(insured.getOccupation());
        builder.list.add(DetailList.DetailItem.Companion.of(
                context.getString(R.string.motor_insurance_natural_person_occupation_label), occupation));

        DetailList.DetailItem activityItem = null;
        // Only a Van carries an activity. For any other vehicle a null entry is added, which keeps
        // the position of the rows that follow.
        if (vehicle instanceof Van) {
            String activity = activityFormatter.format(((Van) vehicle).getActivity());
            activityItem = DetailList.DetailItem.Companion.of(
                    context.getString(R.string.motor_insurance_vehicle_activity_label), activity);
        }
        builder.list.add(activityItem);

        String civilStatus = civilStatusFormatter.format(insured.getCivilStatus());
        builder.list.add(DetailList.DetailItem.Companion.of(
                context.getString(R.string.motor_insurance_natural_person_civil_status_label), civilStatus));

        // Null entries (no van activity) are left out of the result
        Object[] items = builder.list.toArray(new DetailList.DetailItem[builder.list.size()]);
        // The nulls are filtered out as the entries are copied into a new ArrayList, which is
        // returned.
        return (List<DetailList.DetailItem>) ListUtils.addNonNullTo(items, new ArrayList<DetailList.DetailItem>());
    }
}
