/*
 * Same behaviour as SelectedPackagesGetter: returns the packages of the selected configuration
 * passed in. The single INSTANCE is set in the static initializer.
 */
package common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

public final class SelectedPackagesGetterSecond implements Function1 {
  public static final SelectedPackagesGetterSecond INSTANCE;
  
  @Override
  public final Object invoke(final Object argument) {
    final HomeSaveSelectedConfiguration homeSaveSelectedConfiguration = (HomeSaveSelectedConfiguration) argument;
    // A null argument throws here, before getPackages runs.
    Intrinsics.checkNotNullParameter(homeSaveSelectedConfiguration, "");
    return homeSaveSelectedConfiguration.getPackages();
  }
  
  static {
    INSTANCE = new SelectedPackagesGetterSecond();
  }
}
