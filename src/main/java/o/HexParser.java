package o;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigInteger;

public final class HexParser {
    /**
     * Parses a hexadecimal string; returns zero when it is not a valid number.
     */
    public static final BigInteger parseHex(String hex) {
        BigInteger id;
        try {
            // Malformed input yields zero instead of throwing, so a parsed zero and a failure look
            // the same. A null string is not caught.
            id = new BigInteger(hex, 16);
        } catch (NumberFormatException | ArithmeticException e) {
            id = BigInteger.ZERO;
            Intrinsics.checkNotNull(id, "");
        }
        
        return id;
    }
}
