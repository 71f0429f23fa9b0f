package o;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

/**
 * Read side of the packages lens built in selectPackage. It returns the configuration's current
 * package list.
 */
public final class QuoteConfigurationUpdater$ConfigurationPackagesGetter implements UnaryFunction {
    public static final QuoteConfigurationUpdater$ConfigurationPackagesGetter INSTANCE = new QuoteConfigurationUpdater$ConfigurationPackagesGetter();

    @Override
    public final Object invoke(Object value) {
        HomeSaveSelectedConfiguration homeSaveSelectedConfiguration = (HomeSaveSelectedConfiguration) value;
        NullChecks.checkNotNull(homeSaveSelectedConfiguration, "");
        return homeSaveSelectedConfiguration.getPackages();
    }
}
