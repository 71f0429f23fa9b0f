/*
 * Works out which guarantees of a home quote package the user ends up with and what they cost.
 * selectedGuarantees flattens the package's clusters, keeps each guarantee that applies under the
 * saved configuration, and returns the kept ones in cluster order. totalPrice and totalFullPrice
 * both run over that list and add up either the price or the full price. For example, included g1
 * at 10, unselected optional g2 at 5 and selected optional g3 at 7 give [g1, g3] and a total of
 * 17.
 */
package common;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;
import it.prima.feature.quotation.home.quote.HomeQuoteCluster;
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee;
import it.prima.feature.quotation.home.quote.HomeQuotePackage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class HomeQuotePricing {
    public static final BigDecimal totalPrice(HomeQuotePackage subscriptionPackage, HomeSaveSelectedConfiguration homeSaveSelectedConfiguration) {
        ParameterChecks.checkNotNullParameter((Object) subscriptionPackage, "");
        ParameterChecks.checkNotNullParameter((Object) homeSaveSelectedConfiguration, "");
        // Summing starts at zero, so a package with nothing selected costs BigDecimal.ZERO, and
        // BigDecimal addition keeps the exact decimal value without rounding.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (Object next : (Iterable) selectedGuarantees(subscriptionPackage, homeSaveSelectedConfiguration)) {
            ParameterChecks.checkNotNull((Object) bigDecimal);
            BigDecimal add = bigDecimal.add(((HomeQuoteGuarantee) next).getPrice());
            ParameterChecks.checkNotNullExpression((Object) add, "");
            bigDecimal = add;
        }
        ParameterChecks.checkNotNullExpression((Object) bigDecimal, "");
        return bigDecimal;
    }

    public static final BigDecimal totalFullPrice(HomeQuotePackage subscriptionPackage, HomeSaveSelectedConfiguration homeSaveSelectedConfiguration) {
        ParameterChecks.checkNotNullParameter((Object) subscriptionPackage, "");
        ParameterChecks.checkNotNullParameter((Object) homeSaveSelectedConfiguration, "");
        BigDecimal bigDecimal = BigDecimal.ZERO;
        // This is the same walk as totalPrice but over getFullPrice, so both totals cover the same
        // guarantees.
        for (Object next : (Iterable) selectedGuarantees(subscriptionPackage, homeSaveSelectedConfiguration)) {
            ParameterChecks.checkNotNull((Object) bigDecimal);
            BigDecimal add = bigDecimal.add(((HomeQuoteGuarantee) next).getFullPrice());
            ParameterChecks.checkNotNullExpression((Object) add, "");
            bigDecimal = add;
        }
        ParameterChecks.checkNotNullExpression((Object) bigDecimal, "");
        return bigDecimal;
    }

    // Included guarantees are always kept; optional ones only when selected in the configuration.
    public static final java.util.List<HomeQuoteGuarantee> selectedGuarantees(HomeQuotePackage subscriptionPackage, HomeSaveSelectedConfiguration homeSaveSelectedConfiguration) {
        ParameterChecks.checkNotNullParameter((Object) subscriptionPackage, "");
        ParameterChecks.checkNotNullParameter((Object) homeSaveSelectedConfiguration, "");
        Iterable<HomeQuoteCluster> clusters = subscriptionPackage.getClusters();
        Collection collection = (Collection) new ArrayList();
        // Each guarantee is paired with its cluster because the optional check below needs the
        // cluster slug as well as the package and guarantee slugs.
        for (HomeQuoteCluster next : clusters) {
            Iterable<HomeQuoteGuarantee> iterable = (Iterable) next.getGuarantees();
            ParameterChecks.checkNotNullParameter(iterable, "");
            // The inner list is sized from the guarantee count when the guarantees form a
            // Collection, and from 10 otherwise; this is only an initial capacity.
            Collection collection2 = (Collection) new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            for (HomeQuoteGuarantee guarantee : iterable) {
                collection2.add(new ValuePair<>(next, guarantee));
            }
            // Pairs are appended cluster by cluster, so the result keeps cluster order and then
            // guarantee order. A guarantee listed twice yields two entries and is counted twice in
            // the totals.
            CollectionHelpers.addAll(collection, (Iterable) (java.util.List) collection2);
        }
        Iterable<ValuePair> iterable2 = (Iterable) (java.util.List) collection;
        Collection destination$iv$iv = (Collection) new ArrayList();
        for (ValuePair pair : iterable2) {
            HomeQuoteCluster homeQuoteCluster = (HomeQuoteCluster) pair.first;
            HomeQuoteGuarantee homeQuoteGuarantee = (HomeQuoteGuarantee) pair.second;
            HomeQuoteGuarantee.Type type = homeQuoteGuarantee.getType();
            switch (type) {
                case INCLUDED:
                    break;
                case OPTIONAL:
                    if (SelectionChecks.isSelected(homeSaveSelectedConfiguration, subscriptionPackage.getSlug_A7lj93U(), homeQuoteCluster.getSlug_Jvra35g(), homeQuoteGuarantee.getSlug_VS0x_bU())) {
                        break;
                    }
                    continue;
                default:
                    // A guarantee of any type other than the two handled stops the whole
                    // computation with UnmatchedBranchException instead of being skipped.
                    throw new UnmatchedBranchException();
            }
            destination$iv$iv.add(pair);
        }
        Iterable iterable3 = (Iterable) (java.util.List) destination$iv$iv;
        ParameterChecks.checkNotNullParameter(iterable3, "");
        // The last pass drops the clusters and keeps only the guarantees, with the capacity set to
        // the filtered count.
        Collection destination$iv$iv2 = (Collection) new ArrayList(((Collection) iterable3).size());
        Iterator it = iterable3.iterator();
        while (it.hasNext()) {
            destination$iv$iv2.add((HomeQuoteGuarantee) ((ValuePair) it.next()).second);
        }
        return (java.util.List) destination$iv$iv2;
    }
}
