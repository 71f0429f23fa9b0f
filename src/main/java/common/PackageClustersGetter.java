package common;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

/**
 * Stateless function returning the cluster list of a configuration package.
 */
public final class PackageClustersGetter implements OneArgFunction {
  public static final PackageClustersGetter INSTANCE;
  
  @Override
  public final Object invoke(final Object argument) {
    // Any argument other than a HomeSaveConfigurationPackage fails at this cast.
    final HomeSaveConfigurationPackage homeSaveConfigurationPackage = (HomeSaveConfigurationPackage) argument;
    Guards.checkParameter(homeSaveConfigurationPackage, "");
    return homeSaveConfigurationPackage.getClusters();
  }
  
  static {
    INSTANCE = new PackageClustersGetter();
  }
}
