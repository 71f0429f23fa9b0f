/*
 * Declares four hooks that adjust ints, configuration data and attribute paths. The nested Default
 * holder supplies an implementation that passes every value through, reached only via
 * Default.instance().
 */
package o;

public interface FeatureConfiguration {
    /**
     * DEFAULT is the Default holder object, not a FeatureConfiguration, so it cannot be called
     * directly; use Default.instance() for the pass-through implementation.
     */
    public static final Default DEFAULT = Default.INSTANCE;

    int adjustInt(int i);

    ConfigurationData transformData(ConfigurationData data);

    int transformInt(int i);

    ApiErrorConfigurationV2BodyAttributePath transformPath(ApiErrorConfigurationV2BodyAttributePath apiErrorConfigurationV2BodyAttributePath);

    public static final class Default {
        static final Default INSTANCE = new Default();
        // Returns every argument unchanged.
        private static final FeatureConfiguration IMPL = new FeatureConfiguration() {
            @Override
            public int adjustInt(int i) {
                return i;
            }

            @Override
            public ConfigurationData transformData(ConfigurationData data) {
                return data;
            }

            @Override
            public ApiErrorConfigurationV2BodyAttributePath transformPath(ApiErrorConfigurationV2BodyAttributePath apiErrorConfigurationV2BodyAttributePath) {
                return apiErrorConfigurationV2BodyAttributePath;
            }

            @Override
            public int transformInt(int i) {
                return i;
            }
        };

        /**
         * Private, so INSTANCE is the only Default object.
         */
        private Default() {
        }

        public static FeatureConfiguration instance() {
            return IMPL;
        }
    }
}
