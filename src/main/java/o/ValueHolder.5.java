/*
 * Value node holding a non-null object fixed at construction, which getValue returns unchanged.
 */
package o;

public final class ValueHolder extends ValueNode implements ValueSource {
    private final Object value;

    public ValueHolder(NodeKey key, Object value) {
        super(key, (byte) 0);
        NullChecks.checkNotNull(value, "");
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
