/*
 * Turns a HomeInsurance into a LicensesActivity section made of a header string from resources and
 * six labelled rows. ProfileActivity.onActivityLayout builds each row from a value, a label
 * resource and the stored Context. The rows cover the insurance code, a payment-frequency text,
 * the issuing company name, the formatted effective and expiration dates, and the price. The row
 * array is passed with a new ArrayList to startAppDetailsActivity.onActivityLayout, and the
 * returned list becomes the section's items.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.home.HomeInsurance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InsuranceSectionMapper implements UsersViewStateCompanion {
    private final Context context;

    @createLocalApprovalIntent
    public InsuranceSectionMapper(Context ctx) {
        getGroupOfPlatformPermission.extraCallback(ctx, "");
        context = ctx;
    }

    @Override
    public final LicensesActivity onActivityLayout(HomeInsurance insurance) {
        getGroupOfPlatformPermission.extraCallback(insurance, "");
        String block = context.getString(R.string.common_section_insurance_header);
        getGroupOfPlatformPermission.onActivityResized(block, "");

        // The order of the array below sets the row order in the section: the code comes first and
        // the price last.
        LicensesActivity.extraCallback codeItem = ProfileActivity.onActivityLayout(
            insurance.getCode().value,
            R.string.common_insurance_code,
            context
        );
        // The payment frequency is read from a fixed resource string and not from the insurance,
        // so every insurance gets the same text in this row.
        String paymentFrequency = context.getString(R.string.home_insurance_payment_frequency_value);
        getGroupOfPlatformPermission.onActivityResized(paymentFrequency, "");

        LicensesActivity.extraCallback[] items = new LicensesActivity.extraCallback[]{
            codeItem,
            ProfileActivity.onActivityLayout(
                paymentFrequency,
                R.string.common_insurance_payment_frequency,
                context
            ),
            ProfileActivity.onActivityLayout(
                insurance.getSelection().getIssuingCompany().getName(),
                R.string.common_insurance_issuing_company,
                context
            ),
            ProfileActivity.onActivityLayout(
                DateFormats.formatDateTime(insurance.getEffectiveDate()),
                R.string.common_insurance_effective_date,
                context
            ),
            ProfileActivity.onActivityLayout(
                DateFormats.formatDateTime(insurance.getExpirationDate()),
                R.string.common_insurance_expiration_date,
                context
            ),
            ProfileActivity.onActivityLayout(
                setEditChoicesBeforeSending.extraCallback(insurance.getSelection().getPrice()),
                R.string.label_price,
                context
            )
        };

        getGroupOfPlatformPermission.extraCallback(items, "");
        getGroupOfPlatformPermission.extraCallback(items, "");
        List mappedItems = (List) startAppDetailsActivity.onActivityLayout(items, (Collection) new ArrayList());
        return new LicensesActivity(block, mappedItems);
    }
}
