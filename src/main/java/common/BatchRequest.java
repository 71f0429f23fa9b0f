/*
 * Abstract value type holding a batch's items and raw payload bytes, with an abstract builder that
 * sets both before build().
 */
package common;

public abstract class BatchRequest {
    public abstract Iterable<BatchItem> items();

    public abstract byte[] payload();

    public abstract static class Builder {
        public abstract Builder setPayload(byte[] payload);

        public abstract Builder setItems(Iterable<BatchItem> items);

        public abstract BatchRequest build();
    }
}
