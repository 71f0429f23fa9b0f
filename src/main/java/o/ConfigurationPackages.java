/*
 * Stateless getter, shared through INSTANCE, that returns a HomeSaveSelectedConfiguration's
 * packages; QuotePackageSelector passes it to StateMapper.Holder.resolve together with
 * PackagesApplier.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

public final class ConfigurationPackages implements Function1 {
    public static final ConfigurationPackages INSTANCE = new ConfigurationPackages();

    @Override
    public final Object invoke(Object obj) {
        HomeSaveSelectedConfiguration configuration = (HomeSaveSelectedConfiguration) obj;
        // A null argument throws here, before getPackages is reached.
        Intrinsics.checkNotNullParameter(configuration, "");
        return configuration.getPackages();
    }
}
