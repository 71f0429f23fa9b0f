/*
 * Applies list-change callbacks to a TreeNode. Removals, moves and inserts go to the delegate
 * node, while clearing and listener notification go to the target node.
 */
package o;

public final class TelemetryCallback extends DelegatingBase {
   public TelemetryCallback(TreeNode root) {
      super(root);
   }

   @Override
   public final void onRange(int index, int count) {
      ((TreeNode) this.getDelegate()).remove(index, count);
   }

   @Override
   public final void onItems(int from, int to, int count) {
      ((TreeNode) this.getDelegate()).move(from, to, count);
   }

   @Override
   public final void onSessionEnded() {
      ((TreeNode) this.getTarget()).clear();
   }

   @Override
   public final void dispatchEvent(int index, Object instance) {
      // The inserted instance must be a TreeNode, or the cast throws ClassCastException.
      TreeNode node = (TreeNode) instance;
      ((TreeNode) this.getDelegate()).insert(index, node);
   }

   @Override
   public final void onDetached() {
      // The base detach logic runs first; only then does the target's notifier, if set, tell its
      // listeners.
      super.onDetached();
      Notifier it = ((TreeNode) this.getTarget()).notifier;
      if (it != null) {
         it.notifyListeners();
      }

   }
}
