/*
 * A node-chain node whose traverse key is a fixed class-name string, so every instance reports the
 * same key. It also holds an element reference that can be reassigned.
 */
package o;

public final class TraversablePrefetchStateNodeWrapper extends NodeChain.Node implements TraversableKeyed {
    public OnGloballyPositionedElement element;
    private final String nodeName;

    @Override
    public final Object getTraverseKey() {
        return getNodeName();
    }

    public TraversablePrefetchStateNodeWrapper(OnGloballyPositionedElement element) {
        this.element = element;
        // The name is set here to the same literal for every instance, and getTraverseKey returns
        // it.
        this.nodeName = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }

    public final String getNodeName() {
        return this.nodeName;
    }
}
