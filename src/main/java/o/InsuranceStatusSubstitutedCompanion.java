/*
 * Picks the price block for a guarantee that best fits a proposed set of options: the proposed set
 * replaces the guarantee's entry, options from all guarantees are pooled, blocks for the guarantee
 * whose related options are all in the pool are kept, and the one with the most related options
 * wins.
 */
package o;

import it.prima.domain.motor.quotation.model.PriceBlock;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.domain.motor.quotation.model.QuotePrice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InsuranceStatusSubstitutedCompanion {
    // Returns the block with the most related options among those fully covered by the selected options, or null
    public static final PriceBlock selectBlock(QuotePrice quotePrice, String guaranteeSlug, Set<PriceBlock.RelatedOption> options) {
        Guards.checkNotNull(quotePrice, "");
        Guards.checkNotNull(guaranteeSlug, "");
        Guards.checkNotNull(options, "");
        Map<QuoteGuaranteeSlug, Set<PriceBlock.RelatedOption>> selectedGuarantees = quotePrice.getSelectedGuarantees();
        Guards.checkNotNull(selectedGuarantees, "");
        Map mutableMap = (Map) new LinkedHashMap<>(selectedGuarantees);
        // Other guarantees' selections stay in the pool, so a block's options can be satisfied by
        // options selected under another guarantee.
        mutableMap.put(QuoteGuaranteeSlug.of(guaranteeSlug), options);
        // The pool is a list that may hold duplicates; containsAll only tests membership, so
        // duplicates make no difference.
        Collection allOptions = (Collection) new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) mutableMap.entrySet()) {
            CollectionUtils.addAll(allOptions, (Iterable) entry.getValue());
        }
        List optionList = (List) allOptions;
        Iterable<PriceBlock> iterableBlocksFor = (Iterable) InsuranceStatusSuspended.blocksFor(quotePrice, guaranteeSlug);
        Collection arrayList = (Collection) new ArrayList<>();
        for (Object obj : iterableBlocksFor) {
            if (optionList.containsAll((Collection) ((PriceBlock) obj).getRelatedOptions())) {
                arrayList.add(obj);
            }
        }
        Iterator iterator = ((List) arrayList).iterator();
        // When no block is fully covered, the result is null.
        if (!iterator.hasNext()) {
            return null;
        }
        Object best = iterator.next();
        if (!iterator.hasNext()) {
            return (PriceBlock) best;
        }
        int size = ((PriceBlock) best).getRelatedOptions().size();
        do {
            Object next = iterator.next();
            int nextSize = ((PriceBlock) next).getRelatedOptions().size();
            // Only a strictly larger size replaces best, so ties keep the earlier block: with
            // sizes 2, 3, 3 the first block of size 3 is returned.
            if (size < nextSize) {
                size = nextSize;
                best = next;
            }
        } while (iterator.hasNext());
        return (PriceBlock) best;
    }
}
