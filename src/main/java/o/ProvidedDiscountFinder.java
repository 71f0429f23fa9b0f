/*
 * Finds the first member-get-member discount in a list of saved discounts.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.quotation.motor.save.model.SaveProvidedDiscount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ProvidedDiscountFinder {
    // Returns the first Mgm discount in the list, or null if there is none.
    public static final SaveProvidedDiscount.Mgm firstMgm(java.util.List<? extends SaveProvidedDiscount> list) {
        // Kotlin's checkNotNullParameter throws on a null list.
        Intrinsics.checkNotNullParameter(list, "");
        // Builds a new list of only the Mgm items and keeps their original order. For [A, Mgm1, B,
        // Mgm2] the result is Mgm1.
        Collection collection = (Collection)new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!(item instanceof SaveProvidedDiscount.Mgm)) continue;
            collection.add((SaveProvidedDiscount.Mgm)item);
        }
        list = (java.util.List)collection;
        Intrinsics.checkNotNullParameter(list, "");
        // An empty input, or one with no Mgm items, gives null.
        return (SaveProvidedDiscount.Mgm)(list.isEmpty() ? null : (Object)list.get(0));
    }
}
