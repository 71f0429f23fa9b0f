/*
 * Builds the contractor section of a home insurance detail screen. createSection reads the
 * contractor from the given insurance and turns its fields into five row slots, using the stored
 * Context for labels. It passes the row array with a new ArrayList to
 * startAppDetailsActivity.onActivityLayout and wraps the resulting list with the localized
 * contractor title in a DetailSection. The gender and address slots hold null when their source
 * value or its formatted text is missing.
 */
package o;

import android.content.Context;

import it.prima.feature.quotation.home.save.HomeAddress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContractorSectionFactory implements InsuranceSectionFactory {
    private final Context context;

    @createLocalApprovalIntent
    public ContractorSectionFactory(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    @Override // o.InsuranceSectionFactory
    public final DetailSection createSection(it.prima.feature.insurance.home.HomeInsurance homeInsurance) {
        getGroupOfPlatformPermission.extraCallback(homeInsurance, "");
        String string = this.context.getString(it.prima.R.string.label_contractor);
        getGroupOfPlatformPermission.onActivityResized(string, "");
        // Slot order is fixed: 0 contractor row, 1 gender, 2 residential address, 3 birth date, 4
        // birth city; only slots 1 and 2 are ever set to null here.
        DetailSection.Row[] rows = new DetailSection.Row[5];
        rows[0] = DetailRows.contractorRow(homeInsurance.getContractor(), this.context);
        Gender gender = homeInsurance.getContractor().getGender();
        DetailSection.Row addressRow = null;
        String str;
        DetailSection.Row genderRow;
        // The gender row is left null both when the contractor has no gender and when genderLabel
        // returns no text for it.
        if (gender != null && (str = DetailRows.genderLabel(gender, this.context)) != null) {
            genderRow = DetailRows.labeledRow(str, it.prima.R.string.label_gender, this.context);
        } else {
            genderRow = null;
        }
        rows[1] = genderRow;
        it.prima.feature.quotation.home.save.HomeContractorAddress address = homeInsurance.getContractor().getAddress();
        if (address != null) {
            // The address is cast to HomeAddress for formatAddress, and only a non-null formatted
            // value produces a row.
            String value = DetailRows.formatAddress((HomeAddress) address).value;
            if (value != null) {
                addressRow = DetailRows.labeledRow(value, it.prima.R.string.home_quote_details_label_residential_address, this.context);
            }
        }
        rows[2] = addressRow;
        // Birth date and birth city are passed to labeledRow unconditionally, unlike gender and
        // address.
        rows[3] = DetailRows.labeledRow(DateFormatting.formatDate(homeInsurance.getContractor().getBirthDate()), it.prima.R.string.label_birth_date, this.context);
        rows[4] = DetailRows.labeledRow(homeInsurance.getContractor().getCityOfBirth(), it.prima.R.string.home_quote_details_label_birth_city, this.context);
        getGroupOfPlatformPermission.extraCallback(rows, "");
        getGroupOfPlatformPermission.extraCallback(rows, "");
        List list = (List) startAppDetailsActivity.onActivityLayout(rows, (Collection) new ArrayList());
        return new DetailSection(string, list);
    }
}
