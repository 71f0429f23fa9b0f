/*
 * Applies PrinterDefaults to a given Validator using the PublicPrinter captured at construction,
 * cast to Printer, and returns Unit.
 */
package o;

public final class DateTimeFormatterBuilderSettingsParser$printZoneId$Validate extends Lambda implements Function1
{

   public DateTimeFormatterBuilderSettingsParser$printZoneId$Validate(PublicPrinter printer) {
      // Passing 1 to Lambda records that this function takes one argument.
      super(1);
      this.printer = printer;
   }

   @Override
   public final Object invoke(Object value) {
      Validator validator = (Validator)value;
      Intrinsics.extraCallback(validator, "");
      PrinterDefaults.apply(validator, (Printer)this.printer);
      return Unit.INSTANCE;
   }

   private PublicPrinter printer;
}
