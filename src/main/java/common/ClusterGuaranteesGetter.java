package common;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster;

/**
 * Stateless function returning the guarantee list of a configuration cluster.
 */
public final class ClusterGuaranteesGetter implements OneArgFunction {
  public static final ClusterGuaranteesGetter INSTANCE;
  
  @Override
  public final Object invoke(final Object argument) {
    // Any argument other than a HomeSaveConfigurationCluster fails at this cast.
    final HomeSaveConfigurationCluster homeSaveConfigurationCluster = (HomeSaveConfigurationCluster) argument;
    Guards.checkParameter(homeSaveConfigurationCluster, "");
    return homeSaveConfigurationCluster.getGuarantees();
  }
  
  static {
    INSTANCE = new ClusterGuaranteesGetter();
  }
}
