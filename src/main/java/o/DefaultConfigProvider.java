package o;

public final class DefaultConfigProvider implements ConfigProvider {
    @Override
    public final ProviderConfig getConfig() {
        // Each call builds a new config with only the fifth argument set.
        return new ProviderConfig(null, null, null, null, 15, null);
    }
}
