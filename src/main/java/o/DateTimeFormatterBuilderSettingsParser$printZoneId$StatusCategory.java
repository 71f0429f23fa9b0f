/*
 * Takes the width from the status itself and the height from the captured category source, and
 * applies both to the shared default Layouts. It then stores one new printer on the status and
 * registers a Status$2 listener for it. No copy printer is created.
 */
package o;

final class DateTimeFormatterBuilderSettingsParser$printZoneId$StatusCategory implements Function1
{

   DateTimeFormatterBuilderSettingsParser$printZoneId$StatusCategory(IntSource category) {
      this.category = category;
   }

   @Override
   public final Object invoke(Object value) {
      Status status = (Status)value;
      Intrinsics.extraCallback(status, "");
      int width = status.getWidth();
      int height = this.category.get();
      Layouts layouts = Layouts.DEFAULT;
      // This call goes to Layouts.DEFAULT, not to the status, and its return value is not used.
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
