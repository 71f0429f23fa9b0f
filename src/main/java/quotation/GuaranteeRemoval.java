/*
 * Removes a guarantee, together with the guarantees that depend on it through parent links, from
 * the selected guarantees of quote prices. removeGuaranteeFromConfiguration runs
 * removeGuaranteeFromPrice on each price held by a configuration's V3d and builds a copy from the
 * results. removeGuaranteeFromPrice follows parent links from the given slug to gather dependent
 * slugs. It then deletes them from a copy of the price's selected-guarantee map, so the input map
 * is not changed by this method.
 */
package quotation;

import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.domain.motor.quotation.model.QuotePrice;
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import o.V3d;
import o.getRequestType;
import o.startAppDetailsActivity;

public final class GuaranteeRemoval {
    public static final QuotePriceConfiguration removeGuaranteeFromConfiguration(QuotePriceConfiguration quotePriceConfiguration, String str) {
        V3d prices = quotePriceConfiguration.getPrices();
        QuotePrice price = removeGuaranteeFromPrice((QuotePrice) prices.extraCallbackWithResult, str);
        Iterable iterable = (Iterable) prices.ICustomTabsCallback;
        // The list is pre-sized to the element count when the prices form a Collection, and to 10
        // otherwise. It keeps the input order, with one updated price for each input price.
        ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(removeGuaranteeFromPrice((QuotePrice) it.next(), str));
        }
        // Copy of the configuration holding the updated main price and alternative prices
        return (QuotePriceConfiguration) QuotePriceConfiguration.withPrices(new Object[]{quotePriceConfiguration,
                new V3d(price, arrayList)}, -1190939048, 1190939048, (int) System.currentTimeMillis());
    }

    public static final QuotePrice removeGuaranteeFromPrice(QuotePrice quotePrice, String str) {
        Map selectedGuarantees = quotePrice.getSelectedGuarantees();
        // Removals go to this insertion-ordered copy, so surviving guarantees keep their order and
        // the incoming price's map is left as it is.
        LinkedHashMap linkedHashMap = new LinkedHashMap(selectedGuarantees);
        // Queue of slugs whose dependents are still to be found. It starts with the slug being
        // removed.
        LinkedList linkedList = new LinkedList();
        linkedList.offer(QuoteGuaranteeSlug.of(str));
        QuoteGuaranteeSlug[] removedSlugs = {QuoteGuaranteeSlug.of(str)};
        // Visited set for the walk, built from removedSlugs. A slug is queued only when it is
        // first added here, so a cycle in parent links cannot loop forever and each dependent is
        // expanded only once.
        Set set = (Set) startAppDetailsActivity.extraCallback(removedSlugs, (Collection) new LinkedHashSet(getRequestType.extraCallbackWithResult(1)));
        // Breadth-first walk collecting the guarantee and every guarantee that depends on it
        while (!linkedList.isEmpty()) {
            QuoteGuaranteeSlug quoteGuaranteeSlug = (QuoteGuaranteeSlug) linkedList.poll();
            String value = quoteGuaranteeSlug != null ? quoteGuaranteeSlug.getValue() : null;
            // Every configuration of the price is scanned again for each dequeued slug, so the
            // walk costs the number of configurations times the number of dequeued slugs.
            Iterable<QuoteGuaranteePriceConfiguration> iterable = (Iterable) QuotePriceGuarantees.getGuaranteeConfigurations(quotePrice);
            ArrayList arrayList = new ArrayList();
            for (QuoteGuaranteePriceConfiguration quoteGuaranteePriceConfiguration : iterable) {
                Collection parentGuarantees = quoteGuaranteePriceConfiguration.getParentGuarantees();
                QuoteGuaranteeSlug quoteGuaranteeSlug2 = null;
                if (value != null) {
                    quoteGuaranteeSlug2 = QuoteGuaranteeSlug.of(value);
                }
                if (parentGuarantees.contains(quoteGuaranteeSlug2)) {
                    arrayList.add(quoteGuaranteePriceConfiguration);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                QuoteGuaranteePriceConfiguration quoteGuaranteePriceConfiguration2 = (QuoteGuaranteePriceConfiguration) it.next();
                // For example, when removing A where B has parent A and C has parent B, dequeuing
                // A adds and queues B. Dequeuing B then adds and queues C, and C finds no
                // dependents, so the loop ends with B and C in set.
                if (!set.contains(QuoteGuaranteeSlug.of(quoteGuaranteePriceConfiguration2.getSlug__dl76c4()))) {
                    set.add(QuoteGuaranteeSlug.of(quoteGuaranteePriceConfiguration2.getSlug__dl76c4()));
                    linkedList.offer(QuoteGuaranteeSlug.of(quoteGuaranteePriceConfiguration2.getSlug__dl76c4()));
                }
            }
        }
        Iterator it2 = set.iterator();
        while (it2.hasNext()) {
            // Map.remove leaves the copy unchanged when a slug is not among the selected
            // guarantees.
            linkedHashMap.remove(QuoteGuaranteeSlug.of(((QuoteGuaranteeSlug) it2.next()).getValue()));
        }
        // Copy of the price with only the selected guarantees replaced
        return QuotePrice.copy$default(quotePrice, null, null, null, null, null, null, false, null, null, linkedHashMap, false, false, 3583);
    }
}
