/*
 * Formats dates and times into fixed text: day/month/year, 24-hour hours:minutes, both joined by a
 * space, or month/year.
 */
package o;

public final class DateFormats {
    /**
     * Formatters are immutable, so each one is built once and shared by every call.
     */
    private static final java.time.format.DateTimeFormatter DATE = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final java.time.format.DateTimeFormatter TIME = java.time.format.DateTimeFormatter.ofPattern("HH:mm");
    private static final java.time.format.DateTimeFormatter DATE_TIME = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final java.time.format.DateTimeFormatter MONTH_YEAR = java.time.format.DateTimeFormatter.ofPattern("MM/yyyy");

    public static final String formatDate(java.time.LocalDate date) {
        return date.format(DATE);
    }

    /**
     * Uses the value's own zone fields, with no conversion to another zone first.
     */
    public static final String formatDate(java.time.ZonedDateTime time) {
        return time.format(DATE);
    }

    public static final String formatDateTime(java.time.ZonedDateTime time) {
        return time.format(DATE_TIME);
    }

    public static final String formatDateTime(java.time.LocalDateTime time) {
        return time.format(DATE_TIME);
    }

    /**
     * HH counts 0 to 23 with zero padding, so 9:05 in the evening gives "21:05".
     */
    public static final String formatTime(java.time.ZonedDateTime time) {
        return time.format(TIME);
    }

    public static final String formatTime(java.time.LocalTime time) {
        return time.format(TIME);
    }

    /**
     * The pattern reads only month and year, the two fields a YearMonth has.
     */
    public static final String formatMonthYear(java.time.YearMonth month) {
        return month.format(MONTH_YEAR);
    }
}
