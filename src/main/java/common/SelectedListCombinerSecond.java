package common;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

import java.util.List;

/**
 * Same behaviour as SelectedListCombiner: builds the result of withPackages from a configuration
 * and a list.
 */
public final class SelectedListCombinerSecond implements TwoArgFunction {
  public static final SelectedListCombinerSecond INSTANCE;
  
  @Override
  public final Object invoke(final Object first, final Object second) {
    // The casts throw ClassCastException unless given a selected configuration and a List.
    final HomeSaveSelectedConfiguration homeSaveSelectedConfiguration = (HomeSaveSelectedConfiguration) first;
    final List list = (List) second;
    Guards.checkParameter(homeSaveSelectedConfiguration, "");
    Guards.checkParameter(list, "");
    return HomeSaveSelectedConfiguration.withPackages(homeSaveSelectedConfiguration, list);
  }
  
  static {
    INSTANCE = new SelectedListCombinerSecond();
  }
}
