package o;

import java.util.regex.Pattern;

/**
 * Only adds the static block to BaseTokens.
 */
public class TokenPatterns extends BaseTokens {
    static {
        // Compiled on class load; the result is not kept
        Pattern.compile("[^\\s,]+");
    }
}
