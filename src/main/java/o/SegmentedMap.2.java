/*
 * Map built on SegmentedBase with exactly 8 segments, each a fresh SegmentImpl.
 */
package o;

public final class SegmentedMap<K, V> extends SegmentedBase<K, V, V> {
    public SegmentedMap(Config<K, V> config) {
        super(config, createSegments(config));
    }

    private static <K, V> Segment[] createSegments(Config<K, V> config) {
        // Runs before the super constructor, so a null config is rejected before any base setup.
        Checks.checkNotNull(config, "");
        Segment[] segmentArr = new Segment[8];
        for (int i = 0; i < 8; i++) {
            segmentArr[i] = new SegmentImpl<>();
        }
        return segmentArr;
    }
}
