/*
 * Same behaviour as PackageListCombiner: pairs a saved configuration package with a list through
 * HomeSaveConfigurationPackage.withClusters. The shared INSTANCE is built once in the static
 * initializer.
 */
package common;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

import java.util.List;

public final class PackageListCombinerAlt implements TwoArgFunction {
  public static final PackageListCombinerAlt INSTANCE;
  
  @Override
  public final Object invoke(final Object first, final Object second) {
    // A wrong argument type fails here with ClassCastException, ahead of the parameter checks.
    final HomeSaveConfigurationPackage homeSaveConfigurationPackage = (HomeSaveConfigurationPackage) first;
    final List list = (List) second;
    Guards.checkParameter(homeSaveConfigurationPackage, "");
    Guards.checkParameter(list, "");
    return HomeSaveConfigurationPackage.withClusters(homeSaveConfigurationPackage, list);
  }
  
  static {
    INSTANCE = new PackageListCombinerAlt();
  }
}
