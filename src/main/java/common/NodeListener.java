/*
 * Callback that DimensionNode.resolve fires once, when the node first gets its value.
 */
package common;

public interface NodeListener {
   void onResolved();
}
