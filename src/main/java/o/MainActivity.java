/*
 * Registers one field encoder for two configuration model classes; the encoder writes five named
 * fields of a rollout assignment into an encoder context. Both this registrar and the encoder are
 * stateless singletons built in static initializers.
 */
package o;

import java.io.IOException;
import java.util.Collections;

public final class MainActivity implements PriceBlockRelatedOption {
    public static final PriceBlockRelatedOption INSTANCE;

    @Override
    public final void configure(final EncoderRegistry<?> registry) {
        // Both classes share the same encoder instance, so each object registered under either
        // class must be a ConfigurationModule when encode casts it.
        registry.register(ConfigurationModule.class, MainActivity.RolloutEncoder.INSTANCE);
        registry.register(ConfigurationModuleImpl.class, MainActivity.RolloutEncoder.INSTANCE);
    }

    private MainActivity() {
    }

    static {
        INSTANCE = new MainActivity();
    }

    static final class RolloutEncoder implements MessageCompanion {
        static final RolloutEncoder INSTANCE;
        private static final PriceBlock ROLLOUT_ID;
        private static final PriceBlock PARAMETER_KEY;
        private static final PriceBlock PARAMETER_VALUE;
        private static final PriceBlock VARIANT_ID;
        private static final PriceBlock TEMPLATE_VERSION;

        private RolloutEncoder() {
        }

        /**
         * o must be a ConfigurationModule and o2 an EncoderContext, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void encode(final Object o, final Object o2) throws IOException {
            final ConfigurationModule configurationModule = (ConfigurationModule)o;
            final EncoderContext context = (EncoderContext) o2;
            context.add(MainActivity.RolloutEncoder.ROLLOUT_ID, configurationModule.getRolloutId());
            context.add(MainActivity.RolloutEncoder.PARAMETER_KEY, configurationModule.getParameterKey());
            context.add(MainActivity.RolloutEncoder.PARAMETER_VALUE, configurationModule.getParameterValue());
            context.add(MainActivity.RolloutEncoder.VARIANT_ID, configurationModule.getVariantId());
            // templateVersion goes through addLong, while the other four fields go through add.
            context.addLong(MainActivity.RolloutEncoder.TEMPLATE_VERSION, configurationModule.getTemplateVersion());
        }

        static {
            INSTANCE = new MainActivity.RolloutEncoder();
            // Each descriptor pairs a field name with an empty property map.
            ROLLOUT_ID = new PriceBlock("rolloutId", Collections.emptyMap());
            PARAMETER_KEY = new PriceBlock("parameterKey", Collections.emptyMap());
            PARAMETER_VALUE = new PriceBlock("parameterValue", Collections.emptyMap());
            VARIANT_ID = new PriceBlock("variantId", Collections.emptyMap());
            TEMPLATE_VERSION = new PriceBlock("templateVersion", Collections.emptyMap());
        }
    }
}
