/*
 * Registers three encoders with an EncoderRegistry, each defined as a nested singleton. A
 * MessagingClientEventExtensionWrapper becomes one field holding its extension. A
 * MessagingClientEventWrapper becomes one field holding its inner event. A MessagingClientEvent
 * becomes fifteen fields written in tag order through a FieldWriter. Each codec builds its
 * PriceBlock descriptors once in static initialization and reuses them on every encode call.
 */
package o;

import java.io.IOException;
import java.util.Collections;

/*
 * Registers the encoders for the messaging client event types.
 */
public final class TypeAdapterRegistrar implements PriceBlockRelatedOption {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final PriceBlockRelatedOption INSTANCE = new TypeAdapterRegistrar();

    /**
     * Private so callers reach the registrar only through INSTANCE.
     */
    private TypeAdapterRegistrar() {}

    /**
     * Maps each type to its codec. The third mapping pairs MessagingClientEvent with
     * BranchAddressCodec, so that codec is the one registered for the event type carried inside
     * MessagingClientEventWrapper.
     */
    @Override
    public final void configure(EncoderRegistry<?> registry) {
        registry.register(MessagingClientEventExtensionWrapper.class, MessagingClientEventExtensionCodec.INSTANCE);
        registry.register(MessagingClientEventWrapper.class, MessagingClientEventCodec.INSTANCE);
        registry.register(MessagingClientEvent.class, BranchAddressCodec.INSTANCE);
    }

    /**
     * Writes all fifteen MessagingClientEvent properties, each under a descriptor carrying a
     * numeric tag from 1 to 15.
     */
    static final class BranchAddressCodec implements MessageCompanion {
        /**
         * Created before the static block below assigns the descriptors; the constructor reads
         * none of them, so this order is harmless.
         */
        static final BranchAddressCodec INSTANCE = new BranchAddressCodec();

        /**
         * Descriptors are assigned only in the static block. A new one needs both a declaration
         * here and a builder step there, or the compiler rejects the unassigned final field.
         */
        private static final PriceBlock projectNumberField;
        private static final PriceBlock messageIdField;
        private static final PriceBlock instanceIdField;
        private static final PriceBlock messageTypeField;
        private static final PriceBlock sdkPlatformField;
        private static final PriceBlock packageNameField;
        private static final PriceBlock collapseKeyField;
        private static final PriceBlock priorityField;
        private static final PriceBlock ttlField;
        private static final PriceBlock topicField;
        private static final PriceBlock bulkIdField;
        private static final PriceBlock eventField;
        private static final PriceBlock analyticsLabelField;
        private static final PriceBlock campaignIdField;
        private static final PriceBlock composerLabelField;

        private BranchAddressCodec() {}

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            MessagingClientEvent streetAddress;
            FieldWriter mapWriter;
            // The casts assume the registry passes a MessagingClientEvent and a FieldWriter; any
            // other types throw ClassCastException.
            streetAddress = (MessagingClientEvent) obj;
            mapWriter = (FieldWriter) obj2;
            // Writes follow tag order 1 to 15. projectNumber, bulkId and campaignId go through
            // addLong, priority and ttl through addInt, and the remaining ten through the generic
            // add.
            mapWriter.addLong(projectNumberField, streetAddress.projectNumber);
            mapWriter.add(messageIdField, streetAddress.messageId);
            mapWriter.add(instanceIdField, streetAddress.instanceId);
            mapWriter.add(messageTypeField, streetAddress.messageType);
            mapWriter.add(sdkPlatformField, streetAddress.sdkPlatform);
            mapWriter.add(packageNameField, streetAddress.packageName);
            mapWriter.add(collapseKeyField, streetAddress.collapseKey);
            mapWriter.addInt(priorityField, streetAddress.priority);
            mapWriter.addInt(ttlField, streetAddress.ttl);
            mapWriter.add(topicField, streetAddress.topic);
            mapWriter.addLong(bulkIdField, streetAddress.bulkId);
            mapWriter.add(eventField, streetAddress.event);
            mapWriter.add(analyticsLabelField, streetAddress.analyticsLabel);
            mapWriter.addLong(campaignIdField, streetAddress.campaignId);
            // composerLabel, tag 15, is written last; an IOException from any earlier write stops
            // encoding before the later fields.
            mapWriter.add(composerLabelField, streetAddress.composerLabel);
        }

        static {
            // Each descriptor follows one pattern: a builder named after the property, a fresh
            // annotation object whose tag is set while intEncoding keeps its default, and
            // withProperty attaching a Value of both before build. For example, projectNumber gets
            // tag 1 and composerLabel tag 15.
            PriceBlock.Builder priceBlockserializerBuilder2 = new PriceBlock.Builder("projectNumber");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation = new QuoteGuaranteeBooleanOptionGroup();
            // Tag 1 here; each later property increments by one, matching its position in encode.
            structMemberAnnotation.tag = 1;
            projectNumberField = priceBlockserializerBuilder2.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation.tag, structMemberAnnotation.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder3 = new PriceBlock.Builder("messageId");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation2 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation2.tag = 2;
            messageIdField = priceBlockserializerBuilder3.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation2.tag, structMemberAnnotation2.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder4 = new PriceBlock.Builder("instanceId");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation3 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation3.tag = 3;
            instanceIdField = priceBlockserializerBuilder4.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation3.tag, structMemberAnnotation3.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder5 = new PriceBlock.Builder("messageType");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation4 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation4.tag = 4;
            messageTypeField = priceBlockserializerBuilder5.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation4.tag, structMemberAnnotation4.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder6 = new PriceBlock.Builder("sdkPlatform");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation5 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation5.tag = 5;
            // sdkPlatform takes tag 5 and packageName tag 6, matching the fifth and sixth writes
            // in encode.
            sdkPlatformField = priceBlockserializerBuilder6.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation5.tag, structMemberAnnotation5.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder7 = new PriceBlock.Builder("packageName");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation6 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation6.tag = 6;
            packageNameField = priceBlockserializerBuilder7.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation6.tag, structMemberAnnotation6.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder8 = new PriceBlock.Builder("collapseKey");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation7 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation7.tag = 7;
            collapseKeyField = priceBlockserializerBuilder8.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation7.tag, structMemberAnnotation7.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder9 = new PriceBlock.Builder("priority");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation8 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation8.tag = 8;
            priorityField = priceBlockserializerBuilder9.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation8.tag, structMemberAnnotation8.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder10 = new PriceBlock.Builder("ttl");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation9 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation9.tag = 9;
            // ttl gets tag 9; like priority at tag 8, it is written with addInt.
            ttlField = priceBlockserializerBuilder10.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation9.tag, structMemberAnnotation9.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder11 = new PriceBlock.Builder("topic");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation10 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation10.tag = 10;
            topicField = priceBlockserializerBuilder11.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation10.tag, structMemberAnnotation10.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder12 = new PriceBlock.Builder("bulkId");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation11 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation11.tag = 11;
            // bulkId takes tag 11 and is one of the three fields written with addLong.
            bulkIdField = priceBlockserializerBuilder12.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation11.tag, structMemberAnnotation11.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder13 = new PriceBlock.Builder("event");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation12 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation12.tag = 12;
            eventField = priceBlockserializerBuilder13.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation12.tag, structMemberAnnotation12.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder14 = new PriceBlock.Builder("analyticsLabel");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation13 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation13.tag = 13;
            analyticsLabelField = priceBlockserializerBuilder14.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation13.tag, structMemberAnnotation13.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder15 = new PriceBlock.Builder("campaignId");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation14 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation14.tag = 14;
            // campaignId, tag 14, is the third field written with addLong.
            campaignIdField = priceBlockserializerBuilder15.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation14.tag, structMemberAnnotation14.intEncoding)).build();
            PriceBlock.Builder priceBlockserializerBuilder16 = new PriceBlock.Builder("composerLabel");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation15 = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation15.tag = 15;
            // composerLabel closes the sequence at tag 15; adding a property means a tag 16 here
            // plus a new write at the end of encode.
            composerLabelField = priceBlockserializerBuilder16.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation15.tag, structMemberAnnotation15.intEncoding)).build();
        }
    }

    /**
     * Encodes a MessagingClientEventWrapper as a single field with tag 1 holding its inner event.
     */
    static final class MessagingClientEventCodec implements MessageCompanion {
        static final MessagingClientEventCodec INSTANCE = new MessagingClientEventCodec();

        private static final PriceBlock messagingClientEventField;

        private MessagingClientEventCodec() {}

        @Override
        public final void encode(Object obj, Object obj2) {
            MessagingClientEventWrapper messagingClientEvent;
            FieldWriter mapWriter;
            messagingClientEvent = (MessagingClientEventWrapper) obj;
            mapWriter = (FieldWriter) obj2;
            // The inner event is passed whole through the generic add rather than field by field.
            mapWriter.add(messagingClientEventField, messagingClientEvent.messagingClientEvent);
        }

        static {
            // Same builder pattern as BranchAddressCodec, giving the single messagingClientEvent
            // field tag 1.
            PriceBlock.Builder priceBlockserializerBuilder2 = new PriceBlock.Builder("messagingClientEvent");
            QuoteGuaranteeBooleanOptionGroup structMemberAnnotation = new QuoteGuaranteeBooleanOptionGroup();
            structMemberAnnotation.tag = 1;
            // intEncoding is passed as the annotation object left it, since only tag is assigned.
            messagingClientEventField = priceBlockserializerBuilder2.withProperty(new QuoteGuaranteeBooleanOptionGroup.Value(structMemberAnnotation.tag, structMemberAnnotation.intEncoding)).build();
        }
    }

    /**
     * Encodes a MessagingClientEventExtensionWrapper as one field holding getExtension().
     */
    static final class MessagingClientEventExtensionCodec implements MessageCompanion {
        static final MessagingClientEventExtensionCodec INSTANCE = new MessagingClientEventExtensionCodec();

        /**
         * Built directly with an empty property map, so unlike the other descriptors it carries no
         * tag Value.
         */
        private static final PriceBlock extensionField = new PriceBlock("messagingClientEventExtension", Collections.emptyMap());

        private MessagingClientEventExtensionCodec() {}

        @Override
        public final void encode(Object obj, Object obj2) {
            MessagingClientEventExtensionWrapper extension;
            FieldWriter mapWriter;
            extension = (MessagingClientEventExtensionWrapper) obj;
            mapWriter = (FieldWriter) obj2;
            // getExtension() is read on each encode call; a null wrapper throws
            // NullPointerException before anything is written.
            mapWriter.add(extensionField, extension.getExtension());
        }
    }
}
