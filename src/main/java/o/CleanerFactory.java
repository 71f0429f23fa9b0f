/*
 * Builds an ItemConfig from an item comparison callback and sets its background executor to the
 * shared AppExecutors background executor before building.
 */
package o;

public final class CleanerFactory
{
    public static final <T> ItemConfig<T> create(ItemComparison.Callback<T> callback)
    {
        NullChecks.checkParameter(callback, "");
        final ItemConfig.Builder builder = new ItemConfig.Builder<>(callback);
        final AppExecutors instance = AppExecutors.INSTANCE;
        builder.backgroundExecutor = AppExecutors.background();
        final ItemConfig config = builder.build();
        NullChecks.checkValue(config, "");
        return config;
    }
}
