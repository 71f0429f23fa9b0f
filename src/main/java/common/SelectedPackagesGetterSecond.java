package common;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

/**
 * Same behaviour as SelectedPackagesGetter: returns the package list of a selected configuration.
 */
public final class SelectedPackagesGetterSecond implements OneArgFunction {
  public static final SelectedPackagesGetterSecond INSTANCE;
  
  @Override
  public final Object invoke(final Object argument) {
    // Any argument other than a HomeSaveSelectedConfiguration fails at this cast.
    final HomeSaveSelectedConfiguration homeSaveSelectedConfiguration = (HomeSaveSelectedConfiguration) argument;
    Guards.checkParameter(homeSaveSelectedConfiguration, "");
    return homeSaveSelectedConfiguration.getPackages();
  }
  
  static {
    INSTANCE = new SelectedPackagesGetterSecond();
  }
}
