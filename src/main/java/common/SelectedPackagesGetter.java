package common;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

/**
 * Stateless function returning the package list of a selected configuration.
 */
public final class SelectedPackagesGetter implements OneArgFunction {
  public static final SelectedPackagesGetter INSTANCE;
  
  @Override
  public final Object invoke(final Object argument) {
    // Any argument other than a HomeSaveSelectedConfiguration fails at this cast.
    final HomeSaveSelectedConfiguration homeSaveSelectedConfiguration = (HomeSaveSelectedConfiguration) argument;
    Guards.checkParameter(homeSaveSelectedConfiguration, "");
    return homeSaveSelectedConfiguration.getPackages();
  }
  
  static {
    INSTANCE = new SelectedPackagesGetter();
  }
}
