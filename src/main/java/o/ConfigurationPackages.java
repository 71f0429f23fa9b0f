package o;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

/**
 * Getter half: reads the packages from the configuration. Shared, stateless instance.
 */
public final class ConfigurationPackages implements OneArgFunction {
    public static final ConfigurationPackages INSTANCE = new ConfigurationPackages();

    @Override
    public final Object invoke(Object obj) {
        HomeSaveSelectedConfiguration configuration = (HomeSaveSelectedConfiguration) obj;
        RuntimeChecks.checkParameter(configuration, "");
        return configuration.getPackages();
    }
}
