/*
 * Returns the packages list of a saved configuration, in the form of a Function1 that
 * PropertyLens.Companion.create accepts as its getter.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

public final class ConfigurationLambdas$ConfigurationPackagesSelector implements Function1 {
    public static final ConfigurationLambdas$ConfigurationPackagesSelector INSTANCE = new ConfigurationLambdas$ConfigurationPackagesSelector();

    @Override
    public final Object invoke(Object value) {
        HomeSaveSelectedConfiguration it = (HomeSaveSelectedConfiguration) value;
        // A null configuration fails here, before getPackages is called.
        Intrinsics.checkNotNull(it, "");
        return it.getPackages();
    }
}
