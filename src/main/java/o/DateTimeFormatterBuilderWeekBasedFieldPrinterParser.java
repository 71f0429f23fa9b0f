/*
 * Takes two arguments and forwards the captured source, mover and style to printWeekBased,
 * together with the state cast to ParseState. The flags it passes are computed from the stored
 * flags on each call. The second argument is cast to Integer but not otherwise used.
 */
package o;

public final class DateTimeFormatterBuilderWeekBasedFieldPrinterParser implements Function2
{

   public DateTimeFormatterBuilderWeekBasedFieldPrinterParser(Function0 source, Mover mover, int flags, int style) {
      this.source = source;
      this.mover = mover;
      this.flags = flags;
      this.style = style;
   }

   @Override
   public final Object invoke(Object stateValue, Object changedValue) {
      Function0 source = this.source;
      Mover mover = this.mover;
      int flags = this.flags;
      int style = this.style;
      ParseState state = (ParseState)stateValue;
      Integer changed = (Integer)changedValue;
      // set the lowest bit and recompute the packed per-argument flags
      int forced = flags | 1;
      // low and high pick out interleaved bit groups of forced. Example: flags 4 gives forced 5,
      // low 0 and high 4, so the word passed is 1 | (4 >> 1) = 3, moving bit 2 down to bit 1.
      int low = 0x12492492 & forced;
      int high = 0x24924924 & forced;
      DateTimeFormatterBuilderSettingsParser.printWeekBased(source, mover, state, forced & 0xc9249249 | (high >> 1 | low) | low << 1 & high, style);
      return Unit.INSTANCE;
   }

   private Function0 source;
   private Mover mover;
   private int flags;
   private int style;
}
