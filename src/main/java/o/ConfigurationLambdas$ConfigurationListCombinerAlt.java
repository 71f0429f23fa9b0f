/*
 * Returns a configuration carrying a replacement package list through
 * HomeSaveSelectedConfiguration.copyWithPackages, passing the configuration as first argument and
 * the list as second.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

import java.util.List;

public final class ConfigurationLambdas$ConfigurationListCombinerAlt implements BinaryFunction {
    public static final ConfigurationLambdas$ConfigurationListCombinerAlt INSTANCE = new ConfigurationLambdas$ConfigurationListCombinerAlt();

    @Override
    public final Object invoke(Object first, Object second) {
        HomeSaveSelectedConfiguration configuration = (HomeSaveSelectedConfiguration) first;
        List list = (List) second;
        // Both arguments are checked before the copy is built, so a null configuration or a null
        // list fails at this point.
        NullChecks.checkNotNull(configuration, "");
        NullChecks.checkNotNull(list, "");
        return HomeSaveSelectedConfiguration.copyWithPackages(configuration, list);
    }
}
