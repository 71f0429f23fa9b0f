/*
 * Returns the tree's current value, read from tree.values, cast to Number and converted to an int.
 */
package o;

final class DateTimeFormatterBuilderSettingsParser$printZoneId$IndexOfTree implements Function0
{

   DateTimeFormatterBuilderSettingsParser$printZoneId$IndexOfTree(Tree tree) {
      this.tree = tree;
   }

   @Override
   public final Object invoke() {
      return ((Number)this.tree.values.get()).intValue();
   }

   private Tree tree;
}
