package o;

/**
 * Formats java.time values into fixed day-first patterns with a 24-hour clock. No zone conversion
 * is done, so each value prints in its own fields.
 */
public final class getHintId {
    /**
     * Zero-padded, day first: the ninth of March prints as 09/03 followed by the four-digit year.
     */
    private static final j$.time.format.DateTimeFormatter onActivityLayout = j$.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /**
     * HH is the 24-hour clock, so half past nine in the evening prints as 21:30.
     */
    private static final j$.time.format.DateTimeFormatter ICustomTabsCallback = j$.time.format.DateTimeFormatter.ofPattern("HH:mm");
    private static final j$.time.format.DateTimeFormatter extraCallback = j$.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final j$.time.format.DateTimeFormatter extraCallbackWithResult = j$.time.format.DateTimeFormatter.ofPattern("MM/yyyy");

    public static final String onActivityResized(j$.time.LocalDate date) {
        String formatted = date.format(onActivityLayout);
        return formatted;
    }

    /**
     * Prints only the date part of the value as it reads in its own zone. The time and zone are
     * dropped.
     */
    public static final String extraCallback(j$.time.ZonedDateTime time) {
        String formatted = time.format(onActivityLayout);
        return formatted;
    }

    public static final String onActivityLayout(j$.time.ZonedDateTime time) {
        String formatted = time.format(extraCallback);
        return formatted;
    }

    public static final String extraCallbackWithResult(j$.time.LocalDateTime time) {
        String formatted = time.format(extraCallback);
        return formatted;
    }

    public static final String onActivityResized(j$.time.ZonedDateTime time) {
        String formatted = time.format(ICustomTabsCallback);
        return formatted;
    }

    public static final String onActivityLayout(j$.time.LocalTime time) {
        String formatted = time.format(ICustomTabsCallback);
        return formatted;
    }

    public static final String onActivityLayout(j$.time.YearMonth month) {
        String formatted = month.format(extraCallbackWithResult);
        return formatted;
    }
}
