/*
 * Reads the timestamp of an incoming ViewEvent as an int through ViewEvent.toIntValue and passes
 * it to the tree's sink, returning Unit.
 */
package o;

final class DateTimeFormatterBuilderSettingsParser$printZoneId$EventIndex implements Function1
{

   DateTimeFormatterBuilderSettingsParser$printZoneId$EventIndex(Tree tree) {
      this.tree = tree;
   }

   @Override
   public final Object invoke(Object event) {
      // The cast fails with ClassCastException unless the argument is a ViewEvent.
      int value = ViewEvent.toIntValue(((ViewEvent)event).timestamp);
      this.tree.sink.accept(value);
      return Unit.INSTANCE;
   }

   private Tree tree;
}
