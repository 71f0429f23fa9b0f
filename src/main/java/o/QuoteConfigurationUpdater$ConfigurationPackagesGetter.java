/*
 * Getter half of the lens that QuoteConfigurationUpdater.selectPackage builds with
 * PropertyLens.Companion.create, reading the packages list from a saved configuration.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

public final class QuoteConfigurationUpdater$ConfigurationPackagesGetter implements Function1 {
    public static final QuoteConfigurationUpdater$ConfigurationPackagesGetter INSTANCE = new QuoteConfigurationUpdater$ConfigurationPackagesGetter();

    @Override
    public final Object invoke(Object value) {
        HomeSaveSelectedConfiguration homeSaveSelectedConfiguration = (HomeSaveSelectedConfiguration) value;
        // A null configuration fails here, before getPackages is called.
        Intrinsics.checkNotNull(homeSaveSelectedConfiguration, "");
        return homeSaveSelectedConfiguration.getPackages();
    }
}
