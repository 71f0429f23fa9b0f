package o;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class RandomIdGenerator {
    // Masks applied to the first byte: its low nibble is kept and its high nibble becomes 0111
    private static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    private static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generate() {
        UUID uuid = UUID.randomUUID();
        // Sixteen UUID bytes plus one spare byte, so the encoded text is longer than the 22
        // characters kept.
        byte[] buffer = new byte[17];
        ByteBuffer bb = ByteBuffer.wrap(buffer);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        buffer = bb.array();
        // The original first byte is kept in the spare 17th byte before it is overwritten
        buffer[16] = buffer[0];
        buffer[0] = (byte) ((buffer[0] & LOW_NIBBLE_MASK) | VERSION_BITS);
        byte[] encodedBytes = Base64.encode(buffer, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING); //$NON-NLS-1$
        String encoded = new String(encodedBytes, Charset.defaultCharset());
        // Seventeen bytes encode to 23 characters, and the first 22 hold 132 bits: bytes 0 to 15
        // plus the high nibble of byte 16, which is the copied original high nibble.
        return encoded.substring(0, 22);
    }
}
