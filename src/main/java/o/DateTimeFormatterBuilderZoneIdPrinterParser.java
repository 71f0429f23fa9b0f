/*
 * Forwards four captured suppliers, a mover and a style to printZoneId, together with the state
 * cast to ParseState. It also passes a flags word recomputed from the stored flags. The same
 * instance can be invoked repeatedly, and each call recomputes the word from the unchanged field.
 */
package o;

public final class DateTimeFormatterBuilderZoneIdPrinterParser implements Function2
{

   public DateTimeFormatterBuilderZoneIdPrinterParser(Function0 first, Function0 second, Function0 third, Function0 fourth, Mover mover, int flags, int style) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.mover = mover;
      this.flags = flags;
      this.style = style;
   }

   @Override
   public final Object invoke(Object stateValue, Object changedValue) {
      Function0 first = this.first;
      Function0 second = this.second;
      Function0 third = this.third;
      Function0 fourth = this.fourth;
      Mover mover = this.mover;
      int flags = this.flags;
      int style = this.style;
      ParseState state = (ParseState)stateValue;
      // The cast fails with ClassCastException for a non-Integer argument; the value is not used
      // afterwards.
      Integer changed = (Integer)changedValue;
      // set the lowest bit and recompute the packed per-argument flags
      int forced = flags | 1;
      // Example: flags 6 gives forced 7, low 2 and high 4. The parts are then 7 & 0xc9249249 = 1,
      // (4 >> 1 | 2) = 2 and (2 << 1) & 4 = 4, so 7 is passed unchanged.
      int low = 0x12492492 & forced;
      int high = 0x24924924 & forced;
      DateTimeFormatterBuilderSettingsParser.printZoneId(first, second, third, fourth, mover, state, forced & 0xc9249249 | (high >> 1 | low) | low << 1 & high, style);
      return Unit.INSTANCE;
   }

   private Function0 first;
   private Function0 second;
   private Function0 third;
   private Function0 fourth;
   private Mover mover;
   private int flags;
   private int style;
}
