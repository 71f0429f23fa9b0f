/*
 * Keeps, for each layer of a multi-layer tree, the TreeState reached after replaying indices 0 up
 * to maskValue minus one. It also holds a mask that is serialized by hand.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.TreeMap;

public class TreeStateMap implements Serializable {
    public final java.util.Map<Integer, TreeState> nodes = new TreeMap<>();
    public transient long mask;

    TreeStateMap(MultiTreeParameters config, long maskValue, byte[] seedA, byte[] seedB) {
        // Sets the low config.height bits of mask, e.g. height 4 gives 15; maskValue only bounds
        // the loop.
        this.mask = (1L << config.height) - 1;

        for (long i = 0; i < maskValue; ++i) {
            TreeParameters treeParameters = config.treeParameters;
            int shift = treeParameters.height;
            long treeIndex = i >> shift;
            long leafMask = (1L << shift) - 1L;
            int leafIndex = (int) (i & leafMask);
            TreeAddress.Builder builder = (TreeAddress.Builder) new TreeAddress.Builder().withTreeIndex(treeIndex);
            builder.leafIndex = leafIndex;
            TreeAddress address = new TreeAddress(builder, (byte) 0);
            int div = 1 << shift;
            if (leafIndex < div - 1) {
                // A leaf index of 0, or no state yet, starts a fresh layer-0 state before the
                // replacement below.
                if (this.nodes.get(0) == null || leafIndex == 0) {
                    TreeState state = new TreeState(treeParameters, seedA, seedB, address);
                    this.nodes.put(0, state);
                }

                this.replaceNode(0, seedA, seedB, address);
            }

            // Each upper layer takes its leaf index from the remaining bits of the tree index
            for (int level = 1; level < config.layers; level++) {
                int levelLeafIndex = (int) (treeIndex & leafMask);
                treeIndex >>= shift;
                TreeAddress.Builder levelBuilder = (TreeAddress.Builder) ((TreeAddress.Builder) new TreeAddress.Builder()
                        .withLayer(level)).withTreeIndex(treeIndex);
                levelBuilder.leafIndex = levelLeafIndex;
                TreeAddress levelAddress = new TreeAddress(levelBuilder, (byte) 0);
                // A fresh state starts at this layer when none exists, or when i reaches a
                // multiple of div to the power level+1, e.g. i = 16 for level 1 and div 4.
                if (this.nodes.get(level) == null || i != 0L && i % (long) Math.pow(div, level + 1) == 0L) {
                    this.nodes.put(level, new TreeState(treeParameters, seedA, seedB, levelAddress));
                }

                // With div 4 and level 1, i = 7 gives (i+1) % 4 = 0 and levelLeafIndex 1, so layer
                // 1 advances.
                if (levelLeafIndex < div - 1 && i != 0L && (i + 1L) % (long) Math.pow(div, level) == 0L) {
                    this.replaceNode(level, seedA, seedB, levelAddress);
                }
            }
        }

    }

    /**
     * Builds the new state from the one currently at that level and returns the state it
     * displaced.
     */
    private TreeState replaceNode(int level, byte[] seedA, byte[] seedB, TreeAddress newKey) {
        return this.nodes.put(level, new TreeState(this.nodes.get(level), seedA, seedB, newKey));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeLong(this.mask);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // mask is transient and written after the default fields; a stream with no trailing long
        // leaves mask at zero.
        if (in.available() != 0) {
            this.mask = in.readLong();
        } else {
            this.mask = 0L;
        }

    }

    /**
     * Builds a new TreeState from each of other's states and takes maxValue as mask instead of
     * other's mask.
     */
    public TreeStateMap(TreeStateMap other, long maxValue) {
        for (Integer level : other.nodes.keySet()) {
            this.nodes.put(level, new TreeState(other.nodes.get(level)));
        }

        this.mask = maxValue;
    }

    public TreeStateMap(long maskValue) {
        this.mask = maskValue;
    }
}
