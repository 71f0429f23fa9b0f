/*
 * Holds a prefix tree, callback, flag word and index; invoking it with a ComposeContext and an
 * Integer applies the same flag adjustment as EntryRenderTask and hands tree, callback, context,
 * adjusted flags and index to NodeRenderer.render, returning NoResult.INSTANCE.
 */
package o;

public final class NodeRenderTask implements PairFunction {
   private PrefixTree prefixTree;
   private Callback callback;
   private int flags;
   private int index;

   @Override
   public final Object invoke(Object first, Object second) {
      PrefixTree prefixTree = this.prefixTree;
      Callback callback = this.callback;
      int flags = this.flags;
      int index = this.index;
      ComposeContext context = (ComposeContext)first;
      // The Integer argument is only cast, never read, so a non-Integer value makes this cast
      // throw.
      Integer ignored = (Integer)second;
      // Sets bit 0 and folds each packed high bit into its low neighbour before forwarding.
      int changed = flags | 1;
      int lowBits = 0x12492492 & changed;
      int highBits = 0x24924924 & changed;
      changed = changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
      NodeRenderer.render(prefixTree, callback, context, changed, index);
      return NoResult.INSTANCE;
   }

   public NodeRenderTask(
      PrefixTree prefixTree, Callback callback, int flags, int index
   ) {
      this.prefixTree = prefixTree;
      this.callback = callback;
      this.flags = flags;
      this.index = index;
   }
}
