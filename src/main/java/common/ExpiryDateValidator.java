/*
 * Validates an expiry month and year, given as digit strings, against today's date, allowing years
 * up to twenty ahead.
 */
package common;

import android.text.TextUtils;

import java.util.Calendar;

public class ExpiryDateValidator {
    private static final ExpiryDateValidator INSTANCE = new ExpiryDateValidator(Calendar.getInstance());
    private final Calendar calendar;

    private ExpiryDateValidator(Calendar calendar) {
        this.calendar = calendar;
    }

    public static boolean isValid(String month, String year) {
        int expiryYear;
        ExpiryDateValidator validator = new ExpiryDateValidator(Calendar.getInstance());
        if (TextUtils.isEmpty(month) || TextUtils.isEmpty(year) || !TextUtils.isDigitsOnly(month) || !TextUtils.isDigitsOnly(year)) {
            return false;
        }
        int parsedMonth = Integer.parseInt(month);
        if (parsedMonth <= 0 || parsedMonth > 12) {
            return false;
        }
        // Calendar field 1 is YEAR; only its last two digits are kept, so 2025 gives 25.
        int currentYear = validator.calendar.get(1) % 100;
        int length = year.length();
        if (length == 2) {
            expiryYear = Integer.parseInt(year);
        } else if (length != 4) {
            return false;
        } else {
            // A four-digit year keeps only its last two digits, so 2031 and 1931 both become 31.
            expiryYear = Integer.parseInt(year.substring(2));
        }
        // Calendar months are zero-based, hence the +1; in the current year, earlier months have
        // expired.
        if (expiryYear == currentYear && parsedMonth < validator.calendar.get(2) + 1) {
            return false;
        }
        // A lower year counts as next century if within twenty: current 95 and 05 give 105-95=10
        // and pass; current 25 and 03 give 78 and fail.
        if (expiryYear < currentYear && (expiryYear + 100) - currentYear > 20) {
            return false;
        }
        int checkedYear = expiryYear;
        if (currentYear + 20 < checkedYear) {
            return false;
        }
        return true;
    }
}
