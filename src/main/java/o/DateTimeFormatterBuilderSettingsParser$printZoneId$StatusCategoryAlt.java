/*
 * Reads the width from the status and the height from the captured source, and applies them to
 * Layouts.DEFAULT. It then creates only a primary printer, stores it on the status and registers a
 * Status$2 listener bound to it.
 */
package o;

final class DateTimeFormatterBuilderSettingsParser$printZoneId$StatusCategoryAlt implements Function1
{

   DateTimeFormatterBuilderSettingsParser$printZoneId$StatusCategoryAlt(IntSource category) {
      this.category = category;
   }

   @Override
   public final Object invoke(Object value) {
      Status status = (Status)value;
      Intrinsics.extraCallback(status, "");
      int width = status.getWidth();
      // The source is read anew on each invocation.
      int height = this.category.get();
      Layouts layouts = Layouts.DEFAULT;
      layouts.apply(width, height, 0.0F, 0.0F, 6);
      InfoPrinter.Factory factory = InfoPrinter.FACTORY;
      InfoPrinter printer = InfoPrinter.Factory.create();
      Intrinsics.extraCallback(printer, "");
      status.printer = printer;
      status.listeners.add(new Status$2(status, printer));
      return Unit.INSTANCE;
   }

   private IntSource category;
}
