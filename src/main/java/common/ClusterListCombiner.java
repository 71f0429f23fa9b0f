/*
 * Stateless two-argument function that casts its arguments to a saved configuration cluster and a
 * list. It returns what HomeSaveConfigurationCluster.withGuarantees builds from them, and keeps
 * one INSTANCE built in the static initializer.
 */
package common;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster;

import java.util.List;

public final class ClusterListCombiner implements TwoArgFunction {
  public static final ClusterListCombiner INSTANCE;
  
  @Override
  public final Object invoke(final Object first, final Object second) {
    // A wrong argument type fails here with ClassCastException, ahead of the parameter checks.
    final HomeSaveConfigurationCluster homeSaveConfigurationCluster = (HomeSaveConfigurationCluster) first;
    final List list = (List) second;
    Guards.checkParameter(homeSaveConfigurationCluster, "");
    Guards.checkParameter(list, "");
    return HomeSaveConfigurationCluster.withGuarantees(homeSaveConfigurationCluster, list);
  }
  
  static {
    INSTANCE = new ClusterListCombiner();
  }
}
