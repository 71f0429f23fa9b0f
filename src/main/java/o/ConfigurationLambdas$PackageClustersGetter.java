package o;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

/**
 * Stateless, so the single INSTANCE can be shared. Returns the package's cluster list unchanged.
 */
public final class ConfigurationLambdas$PackageClustersGetter implements UnaryFunction {
    public static final ConfigurationLambdas$PackageClustersGetter INSTANCE = new ConfigurationLambdas$PackageClustersGetter();

    @Override
    public final Object invoke(Object value) {
        HomeSaveConfigurationPackage it = (HomeSaveConfigurationPackage) value;
        NullChecks.checkNotNull(it, "");
        return it.getClusters();
    }
}
