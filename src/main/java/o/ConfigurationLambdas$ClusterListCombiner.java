/*
 * Returns a cluster carrying a replacement guarantee list by calling
 * HomeSaveConfigurationCluster.copyWithGuarantees with the cluster as first argument and the list
 * as second.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster;

import java.util.List;

public final class ConfigurationLambdas$ClusterListCombiner implements BinaryFunction {
    public static final ConfigurationLambdas$ClusterListCombiner INSTANCE = new ConfigurationLambdas$ClusterListCombiner();

    @Override
    public final Object invoke(Object first, Object second) {
        HomeSaveConfigurationCluster cluster = (HomeSaveConfigurationCluster) first;
        List list = (List) second;
        // Both arguments are checked before the copy, so a null cluster or list fails here.
        NullChecks.checkNotNull(cluster, "");
        NullChecks.checkNotNull(list, "");
        return HomeSaveConfigurationCluster.copyWithGuarantees(cluster, list);
    }
}
