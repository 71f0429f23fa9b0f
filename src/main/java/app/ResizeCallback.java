package app;

/**
 * Casts the message to MessagePayload, which fails with ClassCastException for any other type, and
 * then hands the target to the accessor.
 */
public final class ResizeCallback implements MessageCompanion {
    @Override
    public final void handle(Object target, Object message) {
        MessagePayload payload = (MessagePayload) message;
        QuoteGuaranteeDescriptionserializer.Accessor.access$600(target);
    }
}
