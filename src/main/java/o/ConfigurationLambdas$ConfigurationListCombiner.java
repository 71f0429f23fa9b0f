/*
 * Returns a configuration carrying a replacement package list by calling
 * HomeSaveSelectedConfiguration.copyWithPackages with the configuration first and the list second.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

import java.util.List;

public final class ConfigurationLambdas$ConfigurationListCombiner implements BinaryFunction {
    public static final ConfigurationLambdas$ConfigurationListCombiner INSTANCE = new ConfigurationLambdas$ConfigurationListCombiner();

    @Override
    public final Object invoke(Object first, Object second) {
        HomeSaveSelectedConfiguration configuration = (HomeSaveSelectedConfiguration) first;
        List list = (List) second;
        // Both arguments are checked before the copy is built, so a null configuration or list
        // fails here.
        NullChecks.checkNotNull(configuration, "");
        NullChecks.checkNotNull(list, "");
        return HomeSaveSelectedConfiguration.copyWithPackages(configuration, list);
    }
}
