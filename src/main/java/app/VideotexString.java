/*
 * Primitive encoded value with universal tag 21 that holds raw bytes. Equality and hash follow the
 * byte contents, and encoding writes those bytes under tag 21.
 */
package app;

import java.io.IOException;
import java.util.Arrays;

public abstract class VideotexString extends EncodedPrimitive
{
    private byte[] bytes;
    
    static {
        // Builds a UniversalType for tag 21 whose decoder wraps the octets of a definite octet
        // string in a DefiniteVideotexString.
        new UniversalType(VideotexString.class, 21) {
            @Override
            final EncodedPrimitive fromOctetString(final DefiniteOctetString octetString) {
                return VideotexString.fromBytes(octetString.octets);
            }
        };
    }
    
    VideotexString(final byte[] bytes, final boolean b) {
        this.bytes = bytes;
    }
    
    static VideotexString fromBytes(final byte[] array) {
        return new DefiniteVideotexString(array);
    }
    
    @Override
    public final int hashCode() {
        return ByteArrays.arrayHashCode(this.bytes);
    }
    
    @Override
    final boolean isConstructed() {
        return false;
    }
    
    @Override
    final boolean contentEquals(final EncodedPrimitive primitive) {
        return primitive instanceof VideotexString && Arrays.equals(this.bytes, ((VideotexString)primitive).bytes);
    }
    
    @Override
    final int encodedLength(final boolean withTag) {
        return EncodingOutputStream.encodedLength(withTag, this.bytes.length);
    }
    
    @Override
    final void encode(final EncodingOutputStream out, final boolean withTag) throws IOException {
        out.writeEncoding(withTag, 21, this.bytes);
    }
}
