/*
 * Stores an id, tag, owner, result callback, flag word and code, and when invoked as a
 * two-argument function casts the first argument to a ComposeContext, adjusts the flag word and
 * passes everything to EntryRenderer.render, returning NoResult.INSTANCE.
 */
package o;

public final class EntryRenderTask implements PairFunction {
   private int id;
   private String tag;
   private Owner owner;
   private ResultCallback resultCallback;
   private int flags;
   private int code;

   @Override
   public final Object invoke(Object first, Object second) {
      int id = this.id;
      String tag = this.tag;
      Owner owner = this.owner;
      ResultCallback resultCallback = this.resultCallback;
      int flags = this.flags;
      int code = this.code;
      ComposeContext context = (ComposeContext)first;
      // The Integer argument is cast but otherwise unused, so a non-Integer value makes this cast
      // throw.
      Integer ignored = (Integer)second;
      // Sets bit 0 and folds each packed high bit into its low neighbour before forwarding.
      int changed = flags | 1;
      int lowBits = 0x12492492 & changed;
      int highBits = 0x24924924 & changed;
      // The 0xc9249249 mask selects exactly the bits in neither of the other two masks, so those
      // bits reach the renderer unchanged.
      changed = changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
      EntryRenderer.render(id, tag, owner, resultCallback, context, changed, code);
      return NoResult.INSTANCE;
   }

   public EntryRenderTask(
      int id, String tag, Owner owner, ResultCallback resultCallback, int flags, int code
   ) {
      this.id = id;
      this.tag = tag;
      this.owner = owner;
      this.resultCallback = resultCallback;
      this.flags = flags;
      this.code = code;
   }
}
