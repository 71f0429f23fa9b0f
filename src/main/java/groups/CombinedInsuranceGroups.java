/*
 * Builds the list of result groups shown for a home insurance by asking seven sources for one
 * group each, in a fixed order, and keeping only groups that have items. The constructor stores
 * the sources, and groupsFor reads them without changing any state.
 */
package groups;

import it.prima.feature.insurance.home.HomeInsurance;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import o.createLocalApprovalIntent;

public final class CombinedInsuranceGroups implements InsuranceGroups {
    private final HomeQuoteSource homeQuotes;
    private final InsuranceSource insuranceSource;
    private final PolicySource policySource;
    private final ExtraSource extraSource;
    private final RequestEmailSource requestEmailSource;
    private final ReportSource reportSource;
    private final FallbackSource fallbackSource;

    @createLocalApprovalIntent
    public CombinedInsuranceGroups(HomeQuoteSource homeQuotes, InsuranceSource insuranceSource, PolicySource policySource, ExtraSource extraSource, RequestEmailSource requestEmailSource, ReportSource reportSource, FallbackSource fallbackSource) {
        Guards.checkNotNull(homeQuotes, "");
        Guards.checkNotNull(insuranceSource, "");
        Guards.checkNotNull(policySource, "");
        Guards.checkNotNull(extraSource, "");
        Guards.checkNotNull(requestEmailSource, "");
        Guards.checkNotNull(reportSource, "");
        Guards.checkNotNull(fallbackSource, "");
        this.homeQuotes = homeQuotes;
        this.insuranceSource = insuranceSource;
        this.policySource = policySource;
        this.extraSource = extraSource;
        this.requestEmailSource = requestEmailSource;
        this.reportSource = reportSource;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public final List<ResultGroup> groupsFor(HomeInsurance insurance) {
        Guards.checkNotNull(insurance, "");
        // The array order sets the order of groups in the result. The extra source's group is
        // taken without the insurance, so it is the same whatever insurance is passed.
        ResultGroup[] resultGroupArr = {this.homeQuotes.groupsFor(insurance), this.insuranceSource.groupsFor(insurance), this.policySource.groupsFor(insurance), this.extraSource.groups(), this.requestEmailSource.groupsFor(insurance), this.reportSource.groupsFor(insurance), this.fallbackSource.groupsFor(insurance)};
        Guards.checkNotNull(resultGroupArr, "");
        Guards.checkNotNull(resultGroupArr, "");
        // Lists.appendAll is given the seven groups and a new empty ArrayList, and its result is
        // treated as the list of all groups.
        final List allGroups = (List) Lists.appendAll(resultGroupArr, new ArrayList());
        Iterable iterable = allGroups;
        final Collection arrayList = new ArrayList();
        // Keeps only the groups that have items
        for (Object item : iterable) {
            final ResultGroup group = (ResultGroup) item;
            final Collection collection = (Collection) group.items;
            // Emptiness is judged by the group's items collection. For example, if only the home
            // quote and fallback groups have items, two groups come back in that order.
            if (!collection.isEmpty()) {
                arrayList.add(item);
            }
        }
        // The returned list is the new ArrayList filled in the loop above.
        return (List<ResultGroup>) arrayList;
    }
}
