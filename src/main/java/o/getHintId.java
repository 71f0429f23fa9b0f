package o;

/**
 * Formats java.time values into fixed day-first patterns with a 24-hour clock. No zone conversion
 * is done, so each value prints in its own fields.
 */
public final class getHintId {
    /**
     * Zero-padded, day first: the ninth of March prints as 09/03 followed by the four-digit year.
     */
    private static final java.time.format.DateTimeFormatter onActivityLayout = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /**
     * HH is the 24-hour clock, so half past nine in the evening prints as 21:30.
     */
    private static final java.time.format.DateTimeFormatter ICustomTabsCallback = java.time.format.DateTimeFormatter.ofPattern("HH:mm");
    private static final java.time.format.DateTimeFormatter extraCallback = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final java.time.format.DateTimeFormatter extraCallbackWithResult = java.time.format.DateTimeFormatter.ofPattern("MM/yyyy");

    public static final String onActivityResized(java.time.LocalDate date) {
        String formatted = date.format(onActivityLayout);
        return formatted;
    }

    /**
     * Prints only the date part of the value as it reads in its own zone. The time and zone are
     * dropped.
     */
    public static final String extraCallback(java.time.ZonedDateTime time) {
        String formatted = time.format(onActivityLayout);
        return formatted;
    }

    public static final String onActivityLayout(java.time.ZonedDateTime time) {
        String formatted = time.format(extraCallback);
        return formatted;
    }

    public static final String extraCallbackWithResult(java.time.LocalDateTime time) {
        String formatted = time.format(extraCallback);
        return formatted;
    }

    public static final String onActivityResized(java.time.ZonedDateTime time) {
        String formatted = time.format(ICustomTabsCallback);
        return formatted;
    }

    public static final String onActivityLayout(java.time.LocalTime time) {
        String formatted = time.format(ICustomTabsCallback);
        return formatted;
    }

    public static final String onActivityLayout(java.time.YearMonth month) {
        String formatted = month.format(extraCallbackWithResult);
        return formatted;
    }
}
