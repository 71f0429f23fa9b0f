/*
 * Turns a dot-separated token into the UTF-8 text of its Base64-encoded segment: extractPayload
 * splits the token and decodeBase64 decodes the segment. Both methods step two shared static
 * counters kept in the range 0 to 127.
 */
package o;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class TokenDecoder {
    static int stateValue;
    char[] buffer;
    static int stateIndex = 1;

    private static String decodeBase64(String str) {
        int index = stateIndex;
        int low = index & 11;
        int next = low + ((index ^ 11) | low);
        stateValue = next % 128;
        // next is stateIndex + 11, and its parity picks which of the two Base64 flag values is
        // used. For example, stateIndex 1 gives 12, which is even, so flag value 8 is used.
        byte[] decoded = next % 2 != 0 ? Base64.decode(str, 41) : Base64.decode(str, 8);
        // A null result becomes an SdkException wrapping a Throwable rather than a null return.
        if (decoded == null) {
            Throwable th = new Throwable("Null decodedBytes");
            throw new SdkException("InvalidInputException", th);
        }
        String result = new String(decoded, StandardCharsets.UTF_8);
        int value = stateValue;
        stateIndex = ((value ^ 124) + ((value & 124) << 1) - 1) % 128;
        return result;
    }

    // Decodes the second dot-separated segment, or returns null if there is none.
    public static String extractPayload(String str) {
        int value = stateValue;
        int masked = value | 5;
        int doubled = masked << 1;
        int negated = -(~(value & 5) & masked);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        stateIndex = next % 128;
        // Both branches split the same way. String.split drops trailing empty segments, so "abc."
        // yields one element and a null result, while "a.b.c" decodes "b".
        String[] split = next % 2 == 0 ? str.split("\\.") : str.split("\\.");
        if (split.length <= 1) {
            stateIndex = (stateValue + 53) % 128;
            return null;
        }
        int current = stateValue;
        int xored = current ^ 81;
        int carry = (current & 81) << 1;
        stateIndex = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
        String payload = decodeBase64(split[1]);
        int index = stateIndex;
        int combined = index | 73;
        int shifted = combined << 1;
        int offset = -(~(index & 73) & combined);
        stateValue = ((shifted ^ offset) + ((offset & shifted) << 1)) % 128;
        return payload;
    }
}
