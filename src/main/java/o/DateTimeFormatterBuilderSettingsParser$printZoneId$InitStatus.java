/*
 * Configures a Status from its own constraints, using one shared instance. It first updates the
 * status defaults with the constraint size and value. It then creates a printer and a copy
 * printer. Each is stored on the status, and each gets a listener that is given both the status
 * and that printer.
 */
package o;

final class DateTimeFormatterBuilderSettingsParser$printZoneId$InitStatus implements Function1
{

   static {
      // The class has no fields, so this single instance, created at class load, is shared by
      // every caller.
      DateTimeFormatterBuilderSettingsParser$printZoneId$InitStatus instance = new DateTimeFormatterBuilderSettingsParser$printZoneId$InitStatus();
      INSTANCE = instance;
   }

   @Override
   public final Object invoke(Object value) {
      Status status = (Status)value;
      Intrinsics.extraCallback(status, "");
      Status.updateDefaults$default(status, status.getConstraints().getSize(), status.getConstraints().get(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 124);
      InfoPrinter.Factory factory = InfoPrinter.FACTORY;
      InfoPrinter printer = InfoPrinter.Factory.create();
      Intrinsics.extraCallback(printer, "");
      status.printer = printer;
      // The listener is built from the local printer, the same object just stored in
      // status.printer.
      status.listeners.add(new Status$2(status, printer));
      InfoPrinter.Factory copyFactory = InfoPrinter.FACTORY;
      InfoPrinter altPrinter = (InfoPrinter)InfoPrinter.Factory.createCopy();
      Intrinsics.extraCallback(altPrinter, "");
      status.altPrinter = altPrinter;
      status.listeners.add(new Status$3(status, altPrinter));
      return Unit.INSTANCE;
   }

   public static final DateTimeFormatterBuilderSettingsParser$printZoneId$InitStatus INSTANCE;
}
