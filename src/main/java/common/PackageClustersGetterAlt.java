/*
 * Same behaviour as PackageClustersGetter: casts the argument to a saved configuration package and
 * returns its clusters. The single INSTANCE comes from the static initializer.
 */
package common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

public final class PackageClustersGetterAlt implements Function1 {
  public static final PackageClustersGetterAlt INSTANCE;
  
  @Override
  public final Object invoke(final Object argument) {
    final HomeSaveConfigurationPackage homeSaveConfigurationPackage = (HomeSaveConfigurationPackage) argument;
    // A null argument throws here, before getClusters is reached.
    Intrinsics.checkNotNullParameter(homeSaveConfigurationPackage, "");
    return homeSaveConfigurationPackage.getClusters();
  }
  
  static {
    INSTANCE = new PackageClustersGetterAlt();
  }
}
