/*
 * Configures a Status in the same way as the constraint-based variant. Here width and height come
 * from two IntSource objects captured at construction. It then stores a new printer and a copy
 * printer on the status and registers a listener for each.
 */
package o;

final class DateTimeFormatterBuilderSettingsParser$printZoneId$StatusCategories implements Function1
{

   DateTimeFormatterBuilderSettingsParser$printZoneId$StatusCategories(IntSource width, IntSource height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object value) {
      Status status = (Status)value;
      Intrinsics.extraCallback(status, "");
      // Both sources are queried on every invocation, not once at construction, so repeated calls
      // can yield different sizes.
      int width = this.width.getSize();
      int height = this.height.get();
      Status.updateDefaults$default(status, width, height, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 124);
      InfoPrinter.Factory factory = InfoPrinter.FACTORY;
      InfoPrinter printer = InfoPrinter.Factory.create();
      Intrinsics.extraCallback(printer, "");
      status.printer = printer;
      status.listeners.add(new Status$2(status, printer));
      InfoPrinter.Factory copyFactory = InfoPrinter.FACTORY;
      // The copy printer gets its own Status$3 listener, separate from the Status$2 listener
      // registered for the primary printer.
      InfoPrinter altPrinter = (InfoPrinter)InfoPrinter.Factory.createCopy();
      Intrinsics.extraCallback(altPrinter, "");
      status.altPrinter = altPrinter;
      status.listeners.add(new Status$3(status, altPrinter));
      return Unit.INSTANCE;
   }

   private IntSource width;
   private IntSource height;
}
