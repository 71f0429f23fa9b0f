/*
 * Exposes one shared DateTimeFormatter for card expiry text in the form "MM / yy", such as "07 /
 * 29".
 */
package o;

import java.time.format.DateTimeFormatter;

public final class CardExpiryFormat {
    private static final DateTimeFormatter FORMATTER;
    
    static {
        final DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("MM / yy");
        FORMATTER = ofPattern;
    }
    
    public static final DateTimeFormatter getFormatter() {
        return CardExpiryFormat.FORMATTER;
    }
}
