/*
 * Abstract description of a named outgoing request with payload, format, context and a converter
 * producing bytes, built through the nested Builder.
 */
package app;

abstract class OutgoingRequest {
    public abstract RequestContext getContext();

    abstract ByteConverter<?, byte[]> getConverter();

    public abstract String getName();

    public abstract PayloadFormat getFormat();

    abstract Payload<?> getPayload();

    /**
     * Setters return the builder for chaining; the payload, converter and format setters are
     * package-private.
     */
    public static abstract class Builder {
        public abstract Builder setName(String name);

        abstract Builder setPayload(Payload<?> payload);

        public abstract Builder setContext(RequestContext context);

        abstract Builder setConverter(ByteConverter<?, byte[]> converter);

        public abstract OutgoingRequest build();

        abstract Builder setFormat(PayloadFormat format);
    }
}
