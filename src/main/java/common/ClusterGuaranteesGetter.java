/*
 * Stateless Kotlin one-argument function that casts its argument to a saved configuration cluster
 * and returns that cluster's guarantees. The single INSTANCE is built in the static initializer.
 */
package common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster;

public final class ClusterGuaranteesGetter implements Function1 {
  public static final ClusterGuaranteesGetter INSTANCE;
  
  @Override
  public final Object invoke(final Object argument) {
    final HomeSaveConfigurationCluster homeSaveConfigurationCluster = (HomeSaveConfigurationCluster) argument;
    // Throws at this point on a null argument, before the getter runs.
    Intrinsics.checkNotNullParameter(homeSaveConfigurationCluster, "");
    return homeSaveConfigurationCluster.getGuarantees();
  }
  
  static {
    INSTANCE = new ClusterGuaranteesGetter();
  }
}
