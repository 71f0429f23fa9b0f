/*
 * Function that takes a list of saved-configuration clusters and returns a new list holding only
 * the clusters with at least one guarantee, in their original order. The input list is left
 * unchanged.
 */
package common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster;

import java.util.ArrayList;
import java.util.Collection;

public final class NonEmptyClusterFilter implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        java.util.List list2 = (java.util.List) obj;
        Intrinsics.checkNotNullParameter(list2, "");
        Iterable iterable = (Iterable) list2;
        Collection destination$iv$iv = (Collection) new ArrayList();
        for (Object element$iv$iv : iterable) {
            HomeSaveConfigurationCluster homeSaveConfigurationCluster = (HomeSaveConfigurationCluster) element$iv$iv;
            // An empty input, or one in which every cluster has no guarantees, gives an empty
            // list.
            if (!((Collection) homeSaveConfigurationCluster.getGuarantees()).isEmpty()) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        return (java.util.List) destination$iv$iv;
    }
}
