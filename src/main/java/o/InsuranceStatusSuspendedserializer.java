/*
 * Collects the options that are selected by default across the guarantee configurations of one
 * QuotePrice whose slug matches str. It filters the price configurations with a
 * QuoteGuaranteeSlug.dispatch test and flattens their option groups. It then treats a boolean
 * group as a one-option list and a list group as its own options, and keeps the options marked
 * selected by default. Each kept option becomes a PriceBlock.RelatedOption keyed by its group's
 * type and its own slug. The options from all groups are gathered into a list and returned as a
 * Set.
 */
package o;

import it.prima.domain.motor.quotation.model.PriceBlock;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeBooleanOptionGroup;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeListOptionGroup;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOption;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroup;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.domain.motor.quotation.model.QuotePrice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class InsuranceStatusSuspendedserializer {
    public static final Set<PriceBlock.RelatedOption> defaultSelectedOptions(QuotePrice quotePrice, String str) {
        NullChecks.checkParameterNotNull(quotePrice, "");
        NullChecks.checkParameterNotNull(str, "");
        Iterable configurations = (Iterable) InterruptionReasonserializer.priceConfigurations(quotePrice);
        Collection arrayList = new ArrayList();
        for (Object obj : configurations) {
            Object obj2 = obj;
            // dispatch receives the configuration's slug and str and returns a Boolean that
            // decides whether the configuration is kept. Its last argument is the current time
            // truncated to an int.
            if (((Boolean) QuoteGuaranteeSlug.dispatch(new Object[]{((QuoteGuaranteePriceConfiguration) obj2).getSlug__dl76c4(), str}, 512864346, -512864346, (int) System.currentTimeMillis())).booleanValue()) {
                arrayList.add(obj2);
            }
        }
        Iterable iterable = (List) arrayList;
        Collection arrayList2 = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Flattens the option groups of every kept configuration into one list, preserving
            // order.
            CollectionHelpers.addAll(arrayList2, ((QuoteGuaranteePriceConfiguration) it.next()).getOptionGroups());
        }
        Iterable<QuoteGuaranteeOptionGroup> iterable2 = (List) arrayList2;
        Collection arrayList3 = new ArrayList();
        for (QuoteGuaranteeOptionGroup quoteGuaranteeOptionGroup : iterable2) {
            List options;
            // Any group that is neither a boolean group nor a list group throws
            // NoMatchingBranchException, so a new group subtype must be added here.
            if (quoteGuaranteeOptionGroup instanceof QuoteGuaranteeBooleanOptionGroup) {
                options = Collections.singletonList(((QuoteGuaranteeBooleanOptionGroup) quoteGuaranteeOptionGroup).getOption());
                NullChecks.checkValueNotNull(options, "");
            } else if (quoteGuaranteeOptionGroup instanceof QuoteGuaranteeListOptionGroup) {
                options = ((QuoteGuaranteeListOptionGroup) quoteGuaranteeOptionGroup).getOptions();
            } else {
                throw new NoMatchingBranchException();
            }
            Collection arrayList4 = new ArrayList();
            for (Object obj3 : options) {
                Object obj4 = obj3;
                if (((QuoteGuaranteeOption) obj4).isSelectedByDefault()) {
                    arrayList4.add(obj4);
                }
            }
            List selected = (List) arrayList4;
            NullChecks.checkParameterNotNull(selected, "");
            // Sized to the filtered list, because each default-selected option yields exactly one
            // RelatedOption.
            Collection arrayList5 = new ArrayList(selected.size());
            for (Object obj5 : selected) {
                QuoteGuaranteeOption option = (QuoteGuaranteeOption) obj5;
                // The third RelatedOption argument is null for every entry built here.
                arrayList5.add(new PriceBlock.RelatedOption(quoteGuaranteeOptionGroup.getType_tKA2OZM(), option.getSlug_XW_S_ag(), null));
            }
            CollectionHelpers.addAll(arrayList3, (List) arrayList5);
        }
        return CollectionHelpers.toSet((List) arrayList3);
    }
}
