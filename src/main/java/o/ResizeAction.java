/*
 * Passes the state to Dispatcher.dispatch with the stored listener, host and id, ignoring the
 * second argument and returning Done.INSTANCE.
 */
package o;

public final class ResizeAction implements BinaryFunction {
   private ChangeListener listener;
   private LayoutHost host;
   private int flags;
   private int id;

   @Override
   public final Object invoke(Object state, Object changed) {
      int bits = this.flags | 1;
      int lowBits = 0x12492492 & bits;
      int highBits = 0x24924924 & bits;
      // Remaps the paired change bits before forwarding them.
      Dispatcher.dispatch(this.listener, this.host, (SavedState)state, bits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.id);
      return Done.INSTANCE;
   }

   public ResizeAction(ChangeListener listener, LayoutHost host, int flags, int id) {
      this.listener = listener;
      this.host = host;
      this.flags = flags;
      this.id = id;
   }
}
