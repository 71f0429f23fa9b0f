/*
 * Registers one field encoder for rollout data: configure maps both RolloutEntry and
 * RolloutEntryValue to the shared ClaimWriter, which writes five named fields taken from a
 * RolloutEntry. Because one writer serves both registrations, any object encoded as a
 * RolloutEntryValue must also be castable to RolloutEntry, or encode fails on its first line.
 */
package o;

import java.io.IOException;
import java.util.Collections;

public final class ClaimSerializer implements EncoderSetup {
    public static final EncoderSetup INSTANCE = new ClaimSerializer();

    private ClaimSerializer() {
    }

    @Override // o.EncoderSetup
    public final void configure(EncoderRegistry<?> encoderRegistry) {
        encoderRegistry.registerEncoder(RolloutEntry.class, ClaimWriter.INSTANCE);
        encoderRegistry.registerEncoder(RolloutEntryValue.class, ClaimWriter.INSTANCE);
    }

    static final class ClaimWriter implements FieldEncoder {
        /**
         * Each key carries only a field name, with an empty property map.
         */
        private static final FieldKey PARAMETER_KEY = new FieldKey("parameterKey", Collections.emptyMap());
        private static final FieldKey PARAMETER_VALUE = new FieldKey("parameterValue", Collections.emptyMap());
        private static final FieldKey ROLLOUT_ID = new FieldKey("rolloutId", Collections.emptyMap());
        private static final FieldKey TEMPLATE_VERSION = new FieldKey("templateVersion", Collections.emptyMap());
        static final ClaimWriter INSTANCE = new ClaimWriter();
        private static final FieldKey VARIANT_ID = new FieldKey("variantId", Collections.emptyMap());

        @Override // o.FieldEncoder
        public final void encode(Object obj, Object obj2) throws IOException {
            RolloutEntry rolloutEntry = (RolloutEntry) obj;
            EncodingContext encodingContext = (EncodingContext) obj2;
            encodingContext.writeField(ROLLOUT_ID, rolloutEntry.getRolloutId());
            encodingContext.writeField(VARIANT_ID, rolloutEntry.getVariantId());
            encodingContext.writeField(PARAMETER_KEY, rolloutEntry.getParameterKey());
            encodingContext.writeField(PARAMETER_VALUE, rolloutEntry.getParameterValue());
            // templateVersion is the only field written through the numeric writer; the other four
            // go through writeField in this fixed order.
            encodingContext.writeNumberField(TEMPLATE_VERSION, rolloutEntry.getTemplateVersion());
        }

        private ClaimWriter() {
        }
    }
}
