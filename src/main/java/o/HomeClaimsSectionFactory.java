/*
 * Builds the claims section for a home insurance: a localized title and a single item. The item's
 * label is fixed and its value describes the contractor's past incidents. All strings come from
 * the context, and each call returns a new ClaimsSection.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.quotation.home.save.HomeContractor;

import java.util.Collections;
import java.util.List;

public final class HomeClaimsSectionFactory implements SectionFactory {
    private final Context context;

    @InjectConstructor
    public HomeClaimsSectionFactory(Context context2) {
        Checks.notNull(context2, "");
        this.context = context2;
    }

    @Override
    public final ClaimsSection createSection(HomeInsurance homeInsurance) {
        Checks.notNull(homeInsurance, "");
        String string = this.context.getString(R.string.home_insurance_claims_title);
        String str = "";
        Checks.notNullValue(string, str);
        ClaimsSection.Item.Companion companion = ClaimsSection.Item.Companion;
        String string2 = this.context.getString(R.string.home_insurance_claims_label);
        Checks.notNullValue(string2, str);
        HomeContractor.PastIncidents pastIncidents = homeInsurance.getContractor().getPastIncidents();
        // The value stays null when past incidents are unknown, so the item is created with a
        // label but no value.
        String str2 = null;
        if (pastIncidents != null) {
            int i;
            // Each incident count maps to its own string, for example ONE gives home_claims_one;
            // any enum constant not listed here throws UnmatchedBranchException.
            switch (pastIncidents) {
                case NONE:
                    i = R.string.home_claims_zero;
                    break;
                case ONE:
                    i = R.string.home_claims_one;
                    break;
                case TWO_OR_MORE:
                    i = R.string.home_claims_two_or_more;
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
            str2 = this.context.getString(i);
            Checks.notNullValue(str2, str);
        }
        ClaimsSection.Item create = companion.create(string2, str2);
        // singletonList is immutable, so the item list handed to the section cannot be added to.
        List singletonList = Collections.singletonList(create);
        Checks.notNullValue(singletonList, str);
        return new ClaimsSection(string, singletonList);
    }
}
