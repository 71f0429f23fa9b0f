/*
 * Holds a string, a supplier, a mover, flags and a style, and hands them to StrictSetter.apply
 * each time it is called with a state. The flags are reworked with the lowest bit set.
 */
package o;

public final class DateTimeParseException implements Function2
{

   public DateTimeParseException(String text, Function0 supplier, Mover mover, int flags, int style) {
      this.text = text;
      this.supplier = supplier;
      this.mover = mover;
      this.flags = flags;
      this.style = style;
   }

   @Override
   public final Object invoke(Object stateValue, Object changedValue) {
      String text = this.text;
      Function0 supplier = this.supplier;
      Mover mover = this.mover;
      int flags = this.flags;
      int style = this.style;
      ParseState state = (ParseState)stateValue;
      Integer changed = (Integer)changedValue;
      // set the lowest bit and recompute the packed per-argument flags
      int forced = flags | 1;
      // Example: flags 4 gives forced 5, low 0 and high 4, so the word is 1 | 2 = 3.
      int low = 0x12492492 & forced;
      int high = 0x24924924 & forced;
      StrictSetter.apply(text, supplier, mover, state, forced & 0xc9249249 | (high >> 1 | low) | low << 1 & high, style);
      return Unit.INSTANCE;
   }

   private String text;
   private Function0 supplier;
   private Mover mover;
   private int flags;
   private int style;
}
