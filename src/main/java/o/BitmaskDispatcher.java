/*
 * Function2 callback that sets bit 0 of the stored flags, rearranges the flag bits, and passes the
 * three stored objects with the result to CurrentActivity.render; it always returns Unit.
 */
package o;

public final class BitmaskDispatcher implements Function2 {

  private ActionA first;
  private ActionB second;
  private Provider third;
  private int flags;

  @Override
  public final Object invoke(Object composer, Object changed) {
    ActionA first = this.first;
    ActionB second = this.second;
    Provider third = this.third;
    int flags = this.flags;
    RestoreState state = (RestoreState) composer;
    Integer changedFlags = (Integer) changed;
    int updated = flags | 1;
    // Moves bits between the 0x12492492 and 0x24924924 masks of the flags
    int lowBits = 0x12492492 & updated;
    int highBits = 0x24924924 & updated;
    // A high-mask bit is copied down one place and kept only if its low neighbour was already set;
    // for example flags 4 become 5, then 1 | 2 | 0 = 3.
    CurrentActivity.render(first, second, third, state,
        updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
    return Unit.INSTANCE;
  }

  public BitmaskDispatcher(ActionA first, ActionB second, Provider third, int flags) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.flags = flags;
  }
}
