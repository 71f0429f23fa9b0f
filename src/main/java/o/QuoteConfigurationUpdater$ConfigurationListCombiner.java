/*
 * Setter half of the packages lens that QuoteConfigurationUpdater.selectPackage builds: given a
 * configuration and a package list, it returns HomeSaveSelectedConfiguration.copyWithPackages of
 * the two.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

import java.util.List;

public final class QuoteConfigurationUpdater$ConfigurationListCombiner implements BinaryFunction {
    public static final QuoteConfigurationUpdater$ConfigurationListCombiner INSTANCE = new QuoteConfigurationUpdater$ConfigurationListCombiner();

    @Override
    public final Object invoke(Object first, Object second) {
        HomeSaveSelectedConfiguration homeSaveSelectedConfiguration = (HomeSaveSelectedConfiguration) first;
        List list = (List) second;
        // Either argument being null fails here, before the copy is made.
        NullChecks.checkNotNull(homeSaveSelectedConfiguration, "");
        NullChecks.checkNotNull(list, "");
        return HomeSaveSelectedConfiguration.copyWithPackages(homeSaveSelectedConfiguration, list);
    }
}
