/*
 * Reads the guarantees list out of a saved cluster, a Function1 getter of the same shape as the
 * one QuoteConfigurationUpdater passes to PropertyLens.Companion.create.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster;

public final class ConfigurationLambdas$ClusterGuaranteesGetter implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ConfigurationLambdas$ClusterGuaranteesGetter INSTANCE = new ConfigurationLambdas$ClusterGuaranteesGetter();

    @Override
    public final Object invoke(Object value) {
        HomeSaveConfigurationCluster it = (HomeSaveConfigurationCluster) value;
        // A null argument fails here, before getGuarantees is reached.
        Intrinsics.checkNotNull(it, "");
        return it.getGuarantees();
    }
}
