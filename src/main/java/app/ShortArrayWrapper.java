/*
 * Stores a short array given through ShortArrays.copyOf and passes true to ValueNode.
 */
package app;

public class ShortArrayWrapper extends ValueNode {
    public final short[] values;

    public ShortArrayWrapper(short[] values) {
        super(true);
        this.values = ShortArrays.copyOf(values);
    }
}
