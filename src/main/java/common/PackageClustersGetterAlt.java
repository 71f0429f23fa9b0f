package common;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

/**
 * Same behaviour as PackageClustersGetter: returns a configuration package's cluster list.
 */
public final class PackageClustersGetterAlt implements OneArgFunction {
  public static final PackageClustersGetterAlt INSTANCE;
  
  @Override
  public final Object invoke(final Object argument) {
    // Any argument other than a HomeSaveConfigurationPackage fails at this cast.
    final HomeSaveConfigurationPackage homeSaveConfigurationPackage = (HomeSaveConfigurationPackage) argument;
    Guards.checkParameter(homeSaveConfigurationPackage, "");
    return homeSaveConfigurationPackage.getClusters();
  }
  
  static {
    INSTANCE = new PackageClustersGetterAlt();
  }
}
