/*
 * Returns the tree's current value by reading tree.values, casting it to Number and taking its int
 * value.
 */
package o;

final class DateTimeFormatterBuilderSettingsParser$printZoneId$TreeIndex implements Function0
{

   DateTimeFormatterBuilderSettingsParser$printZoneId$TreeIndex(Tree tree) {
      this.tree = tree;
   }

   @Override
   public final Object invoke() {
      return ((Number)this.tree.values.get()).intValue();
   }

   private Tree tree;
}
