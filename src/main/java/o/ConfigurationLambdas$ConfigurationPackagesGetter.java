/*
 * Reads the packages list out of a saved configuration, a Function1 getter of the form
 * PropertyLens.Companion.create takes.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

public final class ConfigurationLambdas$ConfigurationPackagesGetter implements Function1 {
    public static final ConfigurationLambdas$ConfigurationPackagesGetter INSTANCE = new ConfigurationLambdas$ConfigurationPackagesGetter();

    @Override
    public final Object invoke(Object value) {
        HomeSaveSelectedConfiguration it = (HomeSaveSelectedConfiguration) value;
        // A null configuration fails here, before getPackages is called.
        Intrinsics.checkNotNull(it, "");
        return it.getPackages();
    }
}
