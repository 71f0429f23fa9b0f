/*
 * Stateless two-argument function that casts its arguments to a saved configuration package and a
 * list. It returns HomeSaveConfigurationPackage.withClusters applied to them, with one INSTANCE
 * built in the static initializer.
 */
package common;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

import java.util.List;

public final class PackageListCombiner implements TwoArgFunction {
  public static final PackageListCombiner INSTANCE;
  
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
    INSTANCE = new PackageListCombiner();
  }
}
