package o;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class CurrencyFormatter {
   /**
    * Italian symbols with two fixed decimals. For example, 1234.5 gives 1.234,50, rounded in
    * DecimalFormat's default HALF_EVEN mode.
    */
   private static final DecimalFormat decimalFormat = new DecimalFormat(
      "#,##0.00",
      DecimalFormatSymbols.getInstance(Locale.ITALY)
   );
   /**
    * Integers print with dot grouping and no decimals. For example, 1234 gives 1.234.
    */
   private static final NumberFormat integerFormat = NumberFormat.getNumberInstance(Locale.ITALY);

   public static final String formatAmount(BigDecimal amount) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amount, "");
      String formatted = decimalFormat.format(amount);
      // Euro sign followed by a non-breaking space.
      String prefix = "\u20ac\u00a0";
      return new StringBuilder(prefix).append(formatted).toString();
   }

   public static final String formatInteger(int amount) {
      String formatted = integerFormat.format((long)amount);
      String prefix = "\u20ac\u00a0";
      return new StringBuilder(prefix).append(formatted).toString();
   }

   public static final String formatFloat(float amount) {
      // The float's own shortest decimal text is used (0.1f gives 0.1), so no widened binary
      // digits reach the two-decimal pattern, which then prints 0,10.
      String text = String.valueOf(amount);
      BigDecimal decimal = new BigDecimal(text);
      return formatAmount(decimal);
   }
}
