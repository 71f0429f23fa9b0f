/*
 * Process-wide singleton that decides whether a stored token entry has expired, using a shared
 * clock, and also offers small string checks and a random delay. getInstance lazily creates the
 * companion clock first and then the single instance, which keeps that clock for its lifetime.
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class getPriceBlocks {
    private static getPriceBlocks instance;
    /**
     * One hour, 3600 seconds, of margin added to the current time in isTokenExpired.
     */
    private static long expirationBufferSeconds = TimeUnit.HOURS.toSeconds(1);

    public final QuoteGuaranteePricesCoverageserializer clock;
    /**
     * Matches a capital A followed by exactly 38 word characters or hyphens, 39 characters in
     * total.
     */
    private static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    private getPriceBlocks(QuoteGuaranteePricesCoverageserializer clock) {
        this.clock = clock;
    }

    // A token counts as expired once it falls within the buffer before its real expiry.
    public final boolean isTokenExpired(QuoteGuaranteePricesAdjustmentCoverage entry) {
        if (TextUtils.isEmpty(entry.ICustomTabsCallback())) {
            return true;
        }
        // Both sides are in seconds, since the clock's milliseconds are converted down. Example:
        // an entry sum of 10000 with a clock of 7000000 ms gives 7000 + 3600 = 10600, and 10000 <
        // 10600 reports expired.
        return entry.onMessageChannelReady() + entry.onActivityLayout() < TimeUnit.MILLISECONDS.toSeconds(this.clock.ICustomTabsCallback()) + expirationBufferSeconds;
    }

    static boolean containsColon(String value) {
        return value.contains(":");
    }

    static boolean matchesIdFormat(String value) {
        return ID_PATTERN.matcher(value).matches();
    }

    public static long randomDelay() {
        // Yields 0 to 999, since Math.random is below 1.0 and the cast truncates.
        return (long) (Math.random() * 1000.0d);
    }

    /**
     * Later calls return the first instance, even if the companion's static clock is replaced
     * afterwards.
     */
    public static getPriceBlocks getInstance() {
        QuoteGuaranteePricesCoverageCompanion systemClock;
        if (QuoteGuaranteePricesCoverageCompanion.ICustomTabsCallback == null) {
            QuoteGuaranteePricesCoverageCompanion.ICustomTabsCallback = new QuoteGuaranteePricesCoverageCompanion();
        }
        systemClock = QuoteGuaranteePricesCoverageCompanion.ICustomTabsCallback;
        if (instance == null) {
            instance = new getPriceBlocks(systemClock);
        }
        return instance;
    }
}
