/*
 * Returns the clusters list of a saved package, in the form of a Function1 that
 * PropertyLens.Companion.create accepts as its getter.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;

public final class ConfigurationLambdas$PackageClustersSelector implements Function1 {
    public static final ConfigurationLambdas$PackageClustersSelector INSTANCE = new ConfigurationLambdas$PackageClustersSelector();

    @Override
    public final Object invoke(Object value) {
        HomeSaveConfigurationPackage it = (HomeSaveConfigurationPackage) value;
        // A null package fails here, before getClusters is reached.
        Intrinsics.checkNotNull(it, "");
        return it.getClusters();
    }
}
