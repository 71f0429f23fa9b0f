/*
 * Wraps a byte constant whose kind comes from the visitor's descriptor.
 */
package o;

public final class ByteValue
extends ConstantValue<Byte> {
    public ByteValue(byte value) {
        super(value);
    }

    @Override
    public final Kind convert(Visitor visitor) {
        Preconditions.checkNotNullParameter(visitor, "");
        SimpleKind kind = visitor.getDescriptor().getKind();
        Preconditions.checkNotNull(kind, "");
        return (Kind) kind;
    }

    @Override
    public final String toString() {
        // The byte is widened to int first, so -3 prints as "-3.toByte()".
        return ((Number)this.getValue()).intValue() + ".toByte()";
    }
}
