package o;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

/**
 * Behaves exactly like PackageClustersGetter: it returns the given package's cluster list
 * unchanged.
 */
public final class ConfigurationLambdas$PackageClustersSelector implements UnaryFunction {
    public static final ConfigurationLambdas$PackageClustersSelector INSTANCE = new ConfigurationLambdas$PackageClustersSelector();

    @Override
    public final Object invoke(Object value) {
        HomeSaveConfigurationPackage it = (HomeSaveConfigurationPackage) value;
        NullChecks.checkNotNull(it, "");
        return it.getClusters();
    }
}
