/*
 * Static formatters that turn home quotation data into display values. An address becomes a
 * SecretString, and a contractor name becomes a LabeledValue labelled by a string resource. A
 * Gender becomes its localized text, and an integer becomes a range of ten values. buildLabel is
 * the shared step that pairs a resource label with a value.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.home.save.HomeAddress;
import it.prima.feature.quotation.home.save.HomeContractor;
import it.prima.secret.SecretString;

public final class ProfileActivity {
    public static final SecretString formatAddress(HomeAddress homeAddress) {
        Checks.checkParameterNotNull(homeAddress, "");
        // Each part comes from its value field; a null part is appended as the text "null" by
        // StringBuilder.
        String value = homeAddress.getStreetAddress().value;
        String value2 = homeAddress.getStreetNumber().value;
        String value3 = homeAddress.getZipCode().value;
        String value4 = homeAddress.getCity().value;
        StringBuilder sb = new StringBuilder();
        // Produces street, number, zip and city laid out as in "Main St 5, 12345 Springfield".
        sb.append(value).append(" ");
        sb.append(value2).append(", ");
        sb.append(value3).append(" ");
        sb.append(value4);
        String obj = sb.toString();
        Checks.checkParameterNotNull(obj, "");
        return new SecretString(obj);
    }

    public static final LicensesActivity.LabeledValue formatContractorName(HomeContractor homeContractor, Context context) {
        Checks.checkParameterNotNull(homeContractor, "");
        Checks.checkParameterNotNull(context, "");
        String value = homeContractor.getFirstName().value;
        String value2 = homeContractor.getLastName().value;
        StringBuilder sb = new StringBuilder();
        // First and last name are joined by one space, so A and B give "A B".
        sb.append(value).append(" ");
        sb.append(value2);
        return buildLabel(sb.toString(), R.string.label_first_and_last_name, context);
    }

    public static final String genderLabel(Gender gender, Context context) {
        int i;
        Checks.checkParameterNotNull(gender, "");
        Checks.checkParameterNotNull(context, "");
        // Only MALE and FEMALE have labels; any other value throws UnmatchedBranchException.
        switch (gender) {
            case MALE:
                i = R.string.gender_male;
                break;
            case FEMALE:
                i = R.string.gender_female;
                break;
            default:
                throw new UnmatchedBranchException();
        }
        String string = context.getString(i);
        Checks.checkValueNotNull(string, "");
        return string;
    }

    public static final String formatRange(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(" - ");
        // The upper bound is i + 9, so 30 gives "30 - 39"; near Integer.MAX_VALUE the addition
        // wraps to a negative number.
        sb.append(i + 9);
        return sb.toString();
    }

    public static final LicensesActivity.LabeledValue buildLabel(String str, int i, Context context) {
        Checks.checkParameterNotNull(str, "");
        Checks.checkParameterNotNull(context, "");
        LicensesActivity.LabeledValue.Companion companion = LicensesActivity.LabeledValue.Companion;
        String string = context.getString(i);
        Checks.checkValueNotNull(string, "");
        // The resource string becomes the label and str becomes the value.
        return LicensesActivity.LabeledValue.Companion.create(string, str);
    }
}
