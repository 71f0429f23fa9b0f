/*
 * ASN.1 UTCTime primitive that keeps its raw encoded bytes. Loading the class registers a
 * universal-type handler for tag 23, which builds instances from an octet string's contents.
 * Encoding writes the same bytes under tag 23, and equality and hashing compare byte contents.
 * Construction checks only that at least two bytes exist and that the first two are ASCII digits.
 */
package o;

import java.io.IOException;
import java.util.Arrays;

public class UtcTime extends Asn1Primitive {
    /**
     * The array is stored as passed and is public, so later changes to it show through equality,
     * hashing and encoding.
     */
    public final byte[] bytes;

    static {
        new Asn1UniversalType(UtcTime.class, 23) {
            @Override
            final Asn1Primitive createPrimitive(OctetString octetString) {
                return UtcTime.of(octetString.contents);
            }
        };
    }

    @Override
    final boolean isConstructed() {
        return false;
    }

    @Override
    final void encode(Asn1OutputStream outputStream, boolean z) throws IOException {
        outputStream.writeEncoding(z, 23, this.bytes);
    }

    @Override
    final int encodedLength(boolean z) {
        return Asn1OutputStream.getLengthOfEncoding(z, this.bytes.length);
    }

    static UtcTime of(byte[] bArr) {
        return new UtcTime(bArr);
    }

    private UtcTime(byte[] bArr) {
        // Example: a one-byte array fails here, before any digit check runs.
        if (bArr.length < 2) {
            throw new IllegalArgumentException("UTCTime string too short");
        }
        this.bytes = bArr;
        // Example: bytes starting "99" pass, while bytes starting "Z9" throw.
        if (!isDigitAt(0) || !isDigitAt(1)) {
            throw new IllegalArgumentException("illegal characters in UTCTime string");
        }
    }

    private boolean isDigitAt(int i) {
        byte[] bArr = this.bytes;
        if (bArr.length <= i) {
            return false;
        }
        byte b = bArr[i];
        // 48 through 57 are the ASCII codes for the digits 0 to 9, so any other byte fails the
        // check.
        if (b < 48 || b > 57) {
            return false;
        }
        return true;
    }

    @Override
    final boolean asn1Equals(Asn1Primitive primitive) {
        if (primitive instanceof UtcTime) {
            return Arrays.equals(this.bytes, ((UtcTime) primitive).bytes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ByteArrays.hash(this.bytes);
    }

    @Override
    public String toString() {
        // The text form is built directly from the stored bytes.
        return ByteStrings.fromByteArray(this.bytes);
    }
}
