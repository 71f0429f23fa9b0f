/*
 * Holds the raw content octets of an ASN.1 GeneralizedTime (tag 24) and writes them back
 * unchanged. It checks only that the first four octets are ASCII digits. The static block builds a
 * tag-24 factory that creates instances from parsed octets. Position checks report whether
 * minutes, seconds and a fraction are present, and toCanonical passes the same octets to
 * CanonicalGeneralizedTime.
 */
package common;

import java.io.IOException;
import java.util.Arrays;

public class GeneralizedTimeValue extends EncodedPrimitive {
    public final byte[] contents;

    static {
        new PrimitiveFactory(GeneralizedTimeValue.class, 24) {
            @Override
            final EncodedPrimitive fromOctets(OctetContent octetContent) {
                return GeneralizedTimeValue.fromContents(octetContent.octets);
            }
        };
    }

    protected final boolean hasSecondDigits() {
        // In YYYYMMDDHHMMSS layout, the seconds sit at indices 12 and 13.
        return isDigitAt(12) && isDigitAt(13);
    }

    @Override
    final boolean contentEquals(EncodedPrimitive p) {
        if (!(p instanceof GeneralizedTimeValue)) {
            return false;
        }
        return Arrays.equals(this.contents, ((GeneralizedTimeValue) p).contents);
    }

    @Override
    final boolean isConstructed() {
        return false;
    }

    protected final boolean hasMinuteDigits() {
        // The minutes sit at indices 10 and 11, right after the two hour digits.
        return isDigitAt(10) && isDigitAt(11);
    }

    // A '.' at index 14, right after the seconds, starts a fractional part.
    protected final boolean hasFractionalPart() {
        // Every octet is scanned, but only a '.' (46) at index 14 counts; a '.' anywhere else
        // yields false.
        int i = 0;
        while (i != this.contents.length) {
            if (this.contents[i] == 46 && i == 14) {
                return true;
            }
            i++;
        }
        return false;
    }

    private boolean isDigitAt(int i) {
        // Returns false for an index past the end, so a short string simply reads as lacking that
        // part.
        return this.contents.length > i && this.contents[i] >= 48 && this.contents[i] <= 57;
    }

    static GeneralizedTimeValue fromContents(byte[] bArr) {
        return new GeneralizedTimeValue(bArr);
    }

    GeneralizedTimeValue(byte[] bArr) {
        // Strings shorter than four octets are rejected first, so the year check below always has
        // four octets to test.
        if (bArr.length < 4) {
            throw new IllegalArgumentException("GeneralizedTime string too short");
        }
        this.contents = bArr;
        if (!isDigitAt(0) || !isDigitAt(1) || !isDigitAt(2) || !isDigitAt(3)) {
            throw new IllegalArgumentException("illegal characters in GeneralizedTime string");
        }
    }

    @Override
    void encodeTo(PrimitiveOutput output, boolean z) throws IOException {
        byte[] bArr = this.contents;
        // When z is true, the tag octet 24 goes out before the length and contents.
        if (z) {
            output.stream.write(24);
        }
        output.writeLength(bArr.length);
        int length = bArr.length;
        output.stream.write(bArr, 0, length);
    }

    @Override
    int encodedLength(boolean z) {
        int length = this.contents.length;
        // octets taken by the length field: one for short lengths, else one plus the length's bytes
        int lengthOctets;
        if (length >= 128) {
            lengthOctets = 2;
            int remaining = length;
            // Each further non-zero byte of the length adds one octet. Example: 200 gives 2, since
            // 200>>>8 is 0; 300 gives 3, since 300>>>8 is 1 and 1>>>8 is 0. With the tag and 200
            // content octets the total is 1+2+200=203.
            while ((remaining >>>= 8) != 0) {
                lengthOctets++;
            }
        } else {
            lengthOctets = 1;
        }
        return lengthOctets + (z ? 1 : 0) + length;
    }

    @Override
    EncodedPrimitive toCanonical() {
        return new CanonicalGeneralizedTime(this.contents);
    }

    @Override
    public int hashCode() {
        // The hash is taken over the same contents that contentEquals compares, so equal values
        // hash alike.
        return ByteArrays.hash(this.contents);
    }
}
