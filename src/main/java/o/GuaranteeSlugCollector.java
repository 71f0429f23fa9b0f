/*
 * Collects every guarantee slug reachable from a starting slug by following parent links through
 * the given price configurations. A queue holds the slugs still to expand. An insertion-ordered
 * set records each parent the first time it is found and also serves as the visited check. The
 * starting slug is removed from the final set.
 */
package o;

import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public final class GuaranteeSlugCollector {
    // Breadth-first walk over parent guarantees from the given slug; the starting slug is left out of the result
    public static final Set<QuoteGuaranteeSlug> collectReachable(List<QuoteGuaranteePriceConfiguration> list, String str) {
        NullChecks.checkParameter((Object) list, "");
        NullChecks.checkParameter(str, "");
        Queue linkedList = new LinkedList();
        linkedList.offer(QuoteGuaranteeSlug.from(str));
        // Keeps discovery order, so parents appear before grandparents in the result.
        Set<QuoteGuaranteeSlug> linkedHashSet = new LinkedHashSet();
        while (!linkedList.isEmpty()) {
            QuoteGuaranteeSlug quoteGuaranteeSlug = (QuoteGuaranteeSlug) linkedList.poll();
            // A null slug matches no configuration, so it adds no parents.
            String currentValue = quoteGuaranteeSlug != null ? quoteGuaranteeSlug.value() : null;
            Collection arrayList = new ArrayList();
            // Every configuration whose slug equals the current one contributes; duplicates with
            // the same slug have their parents merged.
            for (Object next : list) {
                String slugValue = ((QuoteGuaranteePriceConfiguration) next).getSlug__dl76c4();
                if (currentValue != null && (Boolean) QuoteGuaranteeSlug.slugEquals(new Object[]{slugValue, currentValue}, 512864346, -512864346, (int) System.currentTimeMillis())) {
                    arrayList.add(next);
                }
            }
            Iterable<QuoteGuaranteePriceConfiguration> iterable = (List) arrayList;
            Collection arrayList2 = new ArrayList();
            for (QuoteGuaranteePriceConfiguration quoteGuaranteePriceConfiguration : iterable) {
                CollectionHelpers.addAll(arrayList2, (Iterable) quoteGuaranteePriceConfiguration.getParentGuarantees());
            }
            for (QuoteGuaranteeSlug parentSlug : (List<QuoteGuaranteeSlug>) arrayList2) {
                String parentValue = parentSlug.value();
                // Only slugs not seen before are queued, so cycles end. Example: A→B, B→{C, A}
                // from start A gives the set {B, C, A}.
                if (!linkedHashSet.contains(QuoteGuaranteeSlug.from(parentValue))) {
                    QuoteGuaranteeSlug newSlug = QuoteGuaranteeSlug.from(parentValue);
                    linkedHashSet.add(newSlug);
                    linkedList.offer(QuoteGuaranteeSlug.from(parentValue));
                }
            }
        }
        // The start is removed here because a cycle can add it back. In the example above the
        // result is {B, C}.
        return SetOperations.minus((Set) linkedHashSet, QuoteGuaranteeSlug.from(str));
    }
}
