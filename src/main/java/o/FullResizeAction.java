/*
 * Forwards a state change, with all the stored context, to Dispatcher.dispatch, ignoring the
 * second argument and always returning Done.INSTANCE.
 */
package o;

public final class FullResizeAction implements BinaryFunction {
   private TargetRef target;
   private ChangeListener listener;
   private LayoutHost host;
   private long version;
   private String name;
   private ItemInfo info;
   private int bits;
   private int id;

   @Override
   public final Object invoke(Object state, Object changed) {
      int flags = this.bits | 1;
      int lowBits = 0x12492492 & flags;
      int highBits = 0x24924924 & flags;
      // Remaps the paired change bits before forwarding them.
      Dispatcher.dispatch(this.target, this.listener, this.host, this.version, this.name, this.info, (SavedState)state, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.id);
      return Done.INSTANCE;
   }

   public FullResizeAction(TargetRef target, ChangeListener listener, LayoutHost host, long version, String name, ItemInfo info, int bits, int id) {
      this.target = target;
      this.listener = listener;
      this.host = host;
      this.version = version;
      this.name = name;
      this.info = info;
      this.bits = bits;
      this.id = id;
   }
}
