/*
 * Collects a ThaiBuddhistDate, two one-argument functions, three suppliers and flags at
 * construction. When called with two arguments, it passes all of them, with the first argument
 * cast to ParseState, to PatternRewriter.rewrite. The stored flags are rewritten on each call with
 * the lowest bit forced on.
 */
package o;

public final class DateTimeParseContext implements Function2
{

   public DateTimeParseContext(ThaiBuddhistDate chrono, Function1 first, Function1 second, Function0 third, Function0 fourth, Function0 fifth, int flags) {
      this.chrono = chrono;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object stateValue, Object changedValue) {
      ThaiBuddhistDate chrono = this.chrono;
      Function1 first = this.first;
      Function1 second = this.second;
      Function0 third = this.third;
      Function0 fourth = this.fourth;
      Function0 fifth = this.fifth;
      int flags = this.flags;
      ParseState state = (ParseState)stateValue;
      // The second argument only needs to be an Integer or null; its value plays no part in the
      // result.
      Integer changed = (Integer)changedValue;
      // set the lowest bit and recompute the packed per-argument flags
      int forced = flags | 1;
      // Example: flags 0 gives forced 1 and both low and high 0, so the word is 1 & 0xc9249249 =
      // 1.
      int low = 0x12492492 & forced;
      int high = 0x24924924 & forced;
      PatternRewriter.rewrite(chrono, first, second, third, fourth, fifth, state, forced & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
      return Unit.INSTANCE;
   }

   private ThaiBuddhistDate chrono;
   private Function1 first;
   private Function1 second;
   private Function0 third;
   private Function0 fourth;
   private Function0 fifth;
   private int flags;
}
