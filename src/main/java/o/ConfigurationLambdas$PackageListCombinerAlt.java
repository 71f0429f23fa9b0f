/*
 * Returns a package carrying a replacement cluster list through
 * HomeSaveConfigurationPackage.copyWithClusters, passing the package as first argument and the
 * list as second.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

import java.util.List;

public final class ConfigurationLambdas$PackageListCombinerAlt implements BinaryFunction {
    public static final ConfigurationLambdas$PackageListCombinerAlt INSTANCE = new ConfigurationLambdas$PackageListCombinerAlt();

    @Override
    public final Object invoke(Object first, Object second) {
        HomeSaveConfigurationPackage configurationPackage = (HomeSaveConfigurationPackage) first;
        List list = (List) second;
        // Both arguments are checked before the copy is built, so a null package or a null list
        // fails at this point.
        NullChecks.checkNotNull(configurationPackage, "");
        NullChecks.checkNotNull(list, "");
        return HomeSaveConfigurationPackage.copyWithClusters(configurationPackage, list);
    }
}
