/*
 * Abstract holder of a primary and a secondary byte array, with an abstract builder that sets each
 * one and then builds the source.
 */
package core;

public abstract class ByteSource {
    
    public abstract byte[] primary();

    public abstract byte[] secondary();

    public abstract static class Builder {

        public abstract Builder withPrimary(final byte[] bytes);

        public abstract Builder withSecondary(final byte[] bytes);

        public abstract ByteSource build();
    }
}
