package common;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

import java.util.List;

/**
 * Stateless two-argument function pairing a selected configuration with a package list through
 * withPackages.
 */
public final class SelectedListCombiner implements TwoArgFunction {
  public static final SelectedListCombiner INSTANCE;
  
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
    INSTANCE = new SelectedListCombiner();
  }
}
