/*
 * Node that takes a dimension value only once and then notifies its listeners; its type is chosen
 * by the kind of owner.
 */
package common;

public class DimensionNode extends ResolvableNode {
   public int secondaryValue;

   @Override
   public final void resolve(int value) {
      // Later calls are ignored, so the first value wins; the value is stored before listeners
      // run, so they can read it.
      if (!super.resolved) {
         super.resolved = true;
         super.value = value;
         for (NodeListener listener : super.listeners) {
            listener.onResolved();
         }
      }

   }

   public DimensionNode(NodeOwner owner) {
      super(owner);
      if (owner instanceof HorizontalNodeOwner) {
         super.type = ResolvableNode.Type.HORIZONTAL_DIMENSION;
      } else {
         super.type = ResolvableNode.Type.VERTICAL_DIMENSION;
      }

   }
}
