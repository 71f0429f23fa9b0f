/*
 * Returns a package carrying a replacement cluster list by calling
 * HomeSaveConfigurationPackage.copyWithClusters with the package as first argument and the list as
 * second.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

import java.util.List;

public final class ConfigurationLambdas$PackageListCombiner implements BinaryFunction {
    public static final ConfigurationLambdas$PackageListCombiner INSTANCE = new ConfigurationLambdas$PackageListCombiner();

    @Override
    public final Object invoke(Object first, Object second) {
        HomeSaveConfigurationPackage configurationPackage = (HomeSaveConfigurationPackage) first;
        List list = (List) second;
        // Both arguments are checked before the copy, so a null package or list fails here.
        NullChecks.checkNotNull(configurationPackage, "");
        NullChecks.checkNotNull(list, "");
        return HomeSaveConfigurationPackage.copyWithClusters(configurationPackage, list);
    }
}
