/*
 * Transforms byte arrays through a length-gated base whose subclass rejects input that is too
 * long. Arrays shorter than the limit come back as the same instance. Anything at or above the
 * limit reaches transformBytes, which for the password check always throws.
 */
package o;

public interface ByteTransform {
    byte[] transform(byte[] bytes);

    // Passes input through unchanged unless it reaches maxLength bytes.
    abstract class LengthChecked implements ByteTransform {
        final int maxLength;

        private LengthChecked(int maxLength) {
            this.maxLength = maxLength;
        }

        LengthChecked(int maxLength, byte b) {
            this(maxLength);
        }

        @Override
        public final byte[] transform(byte[] bytes) {
            // The bound is inclusive: with maxLength 72, a 71-byte array is returned unchanged
            // while a 72-byte one goes to transformBytes. A null array throws NullPointerException
            // on length.
            return bytes.length >= maxLength ? transformBytes(bytes) : bytes;
        }

        abstract byte[] transformBytes(byte[] bytes);
    }

    final class PasswordLengthCheck extends LengthChecked {

        PasswordLengthCheck(int maxLength) {
            super(maxLength, (byte) 0);
        }

        @Override
        public final byte[] transformBytes(byte[] bytes) {
            // The message states both the limit and the actual length.
            StringBuilder builder = new StringBuilder("password must not be longer than ").append(maxLength)
                    .append(" bytes plus null terminator encoded in utf-8, was ").append(bytes.length);
            throw new IllegalArgumentException(builder.toString());
        }
    }

}
