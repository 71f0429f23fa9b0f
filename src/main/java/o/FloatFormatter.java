package o;

/**
 * Formats float numbers rounded to one decimal place, without using DecimalFormat.
 */
public final class FloatFormatter {
  public static final String format(float number) {
    int decimalPlaces = 0;

    if (Float.isNaN(number)) return "NaN";

    if (Float.isInfinite(number)) return number < 0 ? "-Infinity" : "Infinity";

    // decimalPlaces is 0, so this resolves to 1 and the factor is 10. Halves round away from zero:
    // 2.25f scales to 22.5, rounds to 23 and prints "2.3", and -2.26f gives "-2.3".
    int resolvedDecimalPlaces = Math.max(1, decimalPlaces);
    float factor = (float) Math.pow(10, resolvedDecimalPlaces);
    float scaled = number * factor;
    int wholePart = (int) scaled;
    float fraction = scaled - wholePart;
    int rounded = fraction >= 0.5f ? wholePart + 1 : fraction <= -0.5f ? wholePart - 1 : wholePart;
    float result = rounded / factor;

    return resolvedDecimalPlaces > 0 ? String.valueOf(result) : String.valueOf((int) result);
  }
}
