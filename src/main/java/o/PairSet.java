package o;

import java.util.Map;

/**
 * Entry view over a {@link Source}, built with eight nodes.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public final class PairSet<K, V> extends AbstractPairSet<K, V, Map.Entry<? extends K, ? extends V>> {
    public PairSet(Source<K, V> map) {
        // The source is checked before the superclass receives it, so a null map fails here.
        super(checkSource(map), newNodes());
    }

    private static <K, V> Source<K, V> checkSource(Source<K, V> map) {
        Checks.checkParameter(map, "");
        return map;
    }

    private static Node[] newNodes() {
        // Always eight new nodes per instance; none are shared.
        Node[] nodes = new Node[8];
        for (int i = 0; i < 8; ++i) {
            nodes[i] = new NodeImpl();
        }
        return nodes;
    }
}
