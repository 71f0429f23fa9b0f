/*
 * Reads the timestamp of an incoming ViewEvent as an int through ViewEvent.toIntValue and passes
 * it to the tree's handler rather than its sink.
 */
package o;

final class DateTimeFormatterBuilderSettingsParser$printZoneId$EventOffset implements Function1
{

   DateTimeFormatterBuilderSettingsParser$printZoneId$EventOffset(Tree tree) {
      this.tree = tree;
   }

   @Override
   public final Object invoke(Object event) {
      int value = ViewEvent.toIntValue(((ViewEvent)event).timestamp);
      this.tree.handler.accept(value);
      return Unit.INSTANCE;
   }

   private Tree tree;
}
