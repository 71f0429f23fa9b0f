/*
 * Mutable bag of configuration collaborators with public fields that callers set directly. The
 * constructor only installs a default options factory, and level starts at 4. The option map and
 * the feature-set builder are created per instance and are final.
 */
package o;

public final class ConfigHolder {

    public ConfigProviders.Provider provider;

    public boolean enabled;

    public ConfigRunner runner;

    public ConfigStore store;

    public ConfigRunner secondaryRunner;

    public ConfigCache cache;

    public ConfigTracker tracker;

    public ConfigMonitor monitor;

    public java.util.List<ConfigListener<Object>> listeners;

    public ConfigLoader loader;

    public ConfigRunner tertiaryRunner;

    public ConfigEngine engine;

    public com.bumptech.glide.Glide.extraCallbackWithResult optionsFactory;

    public int level = 4;

    public ConfigCalculator.Builder calculatorBuilder;

    /**
     * A SmallMap keyed by class, so each class maps to at most one option.
     */
    public final java.util.Map<java.lang.Class<?>, ConfigOption<?, ?>> defaultOptions = new SmallMap<>();

    public final FeatureSet.Builder featureSetBuilder = new FeatureSet.Builder();

    public ConfigHolder() {
        // Default factory that builds a fresh RequestDefaults on every call. Callers may replace
        // it because the field is public and non-final.
        com.bumptech.glide.Glide.extraCallbackWithResult factory = new com.bumptech.glide.Glide.extraCallbackWithResult() {
            @Override
            public final RequestDefaults ICustomTabsCallback() {
                return new RequestDefaults();
            }
        };
        this.optionsFactory = factory;
    }

    static final class ComponentMarker {
    }

    public static final class ComponentTag {
    }

}
