/*
 * Orders home quote clusters heaviest first, since it compares the second cluster's weight against
 * the first's.
 */
package it.prima.feature.quotation.home.guarantees

import it.prima.feature.quotation.home.quote.HomeQuoteCluster

import java.util.Comparator

internal class ClusterWeightComparator : Comparator<HomeQuoteCluster> {

    override fun compare(
        clusterA: HomeQuoteCluster,
        clusterB: HomeQuoteCluster
    ): Int = clusterB.weight.compareTo(clusterA.weight)
}
