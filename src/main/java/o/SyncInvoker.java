/*
 * Stores the arguments for one SyncRenderer.render call and replays them each time it is invoked
 * with a RenderState and an Integer, then returns UnitResult.INSTANCE. Before each call, bitsA
 * gets bit 0 set and its bits rearranged, while bitsB is passed through unchanged.
 */
package o;

public final class SyncInvoker implements BinaryFunction {
   private SyncRequest syncRequest;
   private CreatedMillis createdMillis;
   private BinaryFunction function;
   private MoveOffset move;
   private BackStack backStack;
   private RestrictedPermissions restrictedPermissions;
   private int bitsA;
   private int bitsB;

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      final SyncRequest syncRequest = this.syncRequest;
      final CreatedMillis createdMillis = this.createdMillis;
      final BinaryFunction function = this.function;
      final MoveOffset move = this.move;
      final BackStack backStack = this.backStack;
      final RestrictedPermissions restrictedPermissions = this.restrictedPermissions;
      final int bitsA = this.bitsA;
      final int bitsB = this.bitsB;
      final RenderState state = (RenderState)p1;
      final Integer intValue = (Integer)p2;
      final int n = bitsA | 0x1;
      // n2 holds the bits at 2, 5, 8 and so on, n3 the bits at 1, 4, 7 and so on, and the mask
      // keeps every other bit in place. For example, bitsA 4 gives n 5 and a result of 3, while
      // bitsA 6 gives n 7 and stays 7.
      final int n2 = 0x24924924 & n;
      final int n3 = 0x12492492 & n;
      // Shifts the packed flag bits to their updated positions.
      SyncRenderer.render(syncRequest, createdMillis, function, move, backStack, restrictedPermissions, state, n & 0xc9249249 | (n2 >> 1 | n3) | n3 << 1 & n2, bitsB);
      return UnitResult.INSTANCE;
   }

   public SyncInvoker(SyncRequest syncRequest, CreatedMillis createdMillis, BinaryFunction function, MoveOffset move, BackStack backStack, RestrictedPermissions restrictedPermissions, int bitsA, int bitsB) {
      super();
      this.syncRequest = syncRequest;
      this.createdMillis = createdMillis;
      this.function = function;
      this.move = move;
      this.backStack = backStack;
      this.restrictedPermissions = restrictedPermissions;
      this.bitsA = bitsA;
      this.bitsB = bitsB;
   }
}
