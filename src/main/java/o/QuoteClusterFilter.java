/*
 * Returns CollectionExtensions.plus of the incoming list and the cluster given at construction
 * after QuoteClusterConverter.convert; no slug check is made here.
 */
package o;

import it.prima.feature.quotation.home.quote.HomeQuoteCluster;

import java.util.Collection;
import java.util.List;

public final class QuoteClusterFilter implements UnaryFunction {
    private HomeQuoteCluster cluster;

    public QuoteClusterFilter(HomeQuoteCluster cluster) {
        this.cluster = cluster;
    }

    @Override
    public final Object invoke(Object value) {
        // The cluster is converted on each invoke, not once at construction.
        HomeQuoteCluster homeQuoteCluster = this.cluster;
        List list = (List) value;
        NullChecks.checkNotNull(list, "");
        return CollectionExtensions.plus((Collection) list, QuoteClusterConverter.convert(homeQuoteCluster));
    }
}
