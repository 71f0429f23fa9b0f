/*
 * A modifier node that can be listed in the children vector of its FocusTargetState when that
 * state is a FocusTargetStateHolder. It takes itself out of that vector on release and on detach.
 * On detach it also notifies the children vector through onReset.
 */
package o;

public final class FocusTargetPropertiesElement extends UiModifier.Node {
   public FocusTargetState state;
   private boolean isAttached;

   public FocusTargetPropertiesElement(FocusTargetState state) {
      this.state = state;
   }

   @Override
   public final boolean isAttachedNode() {
      return this.isAttached;
   }

   @Override
   public final void onDetach() {
      FocusTargetState previousStateNode = this.state;
      // Removal runs before onReset, so the children vector no longer lists this node when it is
      // notified.
      removeFromState();
      if (previousStateNode instanceof FocusTargetStateHolder) {
         ((FocusTargetStateHolder) previousStateNode).getChildren().onReset(this);
      }

      this.state = previousStateNode;
   }

   public final void removeFromState() {
      FocusTargetState currentState = this.state;
      if (currentState instanceof FocusTargetStateHolder) {
         NodeVector<FocusTargetPropertiesElement> children = ((FocusTargetStateHolder) currentState).getChildren();
         int index = children.indexOf(this);
         // The index >= 0 check turns removing a node that is not listed into a no-op.
         if (index >= 0) {
            children.removeAt(index);
         }
      }
   }

   @Override
   public final void onRelease() {
      removeFromState();
   }
}
