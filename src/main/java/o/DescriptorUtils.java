/*
 * Static helpers for decoding: joining byte arrays, turning half-precision bits into a float, and
 * mapping element names or numeric ids to positions in a kotlinx.serialization SerialDescriptor.
 * The methods are independent of each other, and the only shared state is one constant used for
 * subnormal halves.
 */
package o;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorUtils {
    /**
     * The bit pattern of 0.5f, whose mantissa step is 2^-24, the same size as a half subnormal
     * step.
     */
    private static final int HALF_OFFSET = Float.floatToIntBits(0.5f);

    /**
     * Walks the iterable twice, first to size the result and then to copy, so it must yield the
     * same arrays in the same order both times.
     */
    public static final byte[] concatBytes(Iterable<byte[]> iterable) {
        int total = 0;
        for (byte[] part : iterable) {
            total += part.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (byte[] part : iterable) {
            ByteArrays.copyIntoWithDefaults(part, result, offset, 0, 0, 12);
            offset += part.length;
        }
        return result;
    }

    // Converts an IEEE 754 half-precision value to a float.
    public static final float halfToFloat(short s) {
        int exponent;
        int mantissa;
        int negative = 0;
        if ((s & 32768) != 0) {
            negative = 1;
        }
        // The arithmetic shift sign-extends the short, but the mask keeps only the five exponent
        // bits.
        int halfExponent = (s >> 10) & 31;
        int halfMantissa = s & 1023;
        if (halfExponent != 0) {
            if (halfExponent == 31) {
                // An all-ones exponent (infinity or NaN) maps to 255, and the mantissa shifted
                // left 13 keeps any NaN payload.
                exponent = 255;
                mantissa = halfMantissa;
            } else {
                mantissa = halfMantissa;
                // Rebias from 15 to 127; for example, half exponent 15 (1.0) becomes 127.
                exponent = halfExponent + 112;
            }
        } else if (halfMantissa == 0) {
            exponent = 0;
            mantissa = 0;
        } else {
            FloatConstants floats = FloatConstants.INSTANCE;
            // Adding m to the bits of 0.5 gives 0.5 + m*2^-24, so subtracting 0.5 leaves exactly
            // m*2^-24; m = 1 gives about 5.96e-8.
            float subnormal = Float.intBitsToFloat(halfMantissa + HALF_OFFSET) - 0.5f;
            return negative != 0 ? -subnormal : subnormal;
        }
        FloatConstants floats = FloatConstants.INSTANCE;
        float value = Float.intBitsToFloat((exponent << 23) | (mantissa << 13));
        return negative != 0 ? -value : value;
    }

    public static final int getElementIndex(SerialDescriptor serialDescriptor, String name) {
        int index = serialDescriptor.getElementIndex(name);
        // -3 is what SerialDescriptor.getElementIndex returns for an unknown name.
        if (index != -3) {
            return index;
        }
        throw new DecodingException(serialDescriptor.onActivityResized() + " does not contain element with name '" + name + ". You can enable 'CborBuilder.ignoreUnknownKeys' property to ignore unknown keys");
    }

    /**
     * Returns the first name whose element id from ElementIds.findId equals id, or null if no name
     * matches or no element has an id.
     */
    public static final String findElementName(SerialDescriptor serialDescriptor, long id) {
        Checks.checkParameterNotNull((Object) serialDescriptor, "");
        Iterator it = ((Iterable) new ElementNameIterable(serialDescriptor)).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Number number = ElementIds.findId(serialDescriptor, serialDescriptor.getElementIndex((String) next));
            if (number != null && number.longValue() == id) {
                return (String) next;
            }
        }
        return null;
    }
}
