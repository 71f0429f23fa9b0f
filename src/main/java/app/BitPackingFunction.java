/*
 * Passes a stored int of flags to ContentRenderer.render as a two-argument callback, after setting
 * bit 0 and regrouping the bits with fixed masks; the context argument is cast to UiContext and
 * VoidResult is returned.
 */
package app;

public final class BitPackingFunction implements TwoArgFunction {
   private int flags;

   @Override
   public final Object invoke(Object contextArg, Object changedArg) {
      int flags = this.flags;
      UiContext context = (UiContext) contextArg;
      Integer changed = (Integer) changedArg;
      // Bit 0 is set before masking and kept by the 0xc9249249 mask, so it is always on in the
      // rendered value.
      int updated = flags | 1;
      // Recombines the low and high bits of each packed 3-bit flag group
      int lowBits = 0x12492492 & updated;
      int highBits = 0x24924924 & updated;
      ContentRenderer.render(context, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
      return VoidResult.INSTANCE;
   }

   public BitPackingFunction(int flags) {
      this.flags = flags;
   }
}
