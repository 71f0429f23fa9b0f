package o;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

/**
 * Stateless shared INSTANCE. Returns the configuration's current package list without changing it.
 */
public final class ConfigurationLambdas$ConfigurationPackagesGetter implements UnaryFunction {
    public static final ConfigurationLambdas$ConfigurationPackagesGetter INSTANCE = new ConfigurationLambdas$ConfigurationPackagesGetter();

    @Override
    public final Object invoke(Object value) {
        HomeSaveSelectedConfiguration it = (HomeSaveSelectedConfiguration) value;
        NullChecks.checkNotNull(it, "");
        return it.getPackages();
    }
}
