/*
 * Reads the clusters list out of a saved package, a Function1 getter of the form
 * PropertyLens.Companion.create takes.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

public final class ConfigurationLambdas$PackageClustersGetter implements Function1 {
    public static final ConfigurationLambdas$PackageClustersGetter INSTANCE = new ConfigurationLambdas$PackageClustersGetter();

    @Override
    public final Object invoke(Object value) {
        HomeSaveConfigurationPackage it = (HomeSaveConfigurationPackage) value;
        // A null package fails here, before getClusters is called.
        Intrinsics.checkNotNull(it, "");
        return it.getClusters();
    }
}
