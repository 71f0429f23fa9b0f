/*
 * Wraps a float as a value. Resolving it looks up the descriptor registered under the FLOAT value
 * type's stub name in the argument source's registry and returns that descriptor's resolved value.
 */
package o;

public final class OpacityValue extends BaseValue<Float> {

    public OpacityValue(float value) {
        super(Float.valueOf(value));
    }

    @Override
    public final Resolved resolve(ArgumentSource argumentSource) {
        Checks.checkNotNullParameter(argumentSource, "");
        Registry registry = argumentSource.getRegistry();
        ValueType type = ValueType.FLOAT;
        if (type == null)
            Registry.fail(54);
        if (type == null)
            Registry.fail(16);
        String s = type.stub.name;
        if (s == null)
            Errors.fail(1);
        // The descriptor is keyed by the type stub's name, so every OpacityValue resolves to the
        // same stub whatever float it holds.
        ValueStub s2 = registry.getDescriptor(s).resolveValue();
        if (s2 == null)
            Registry.fail(55);
        if (s2 == null)
            Registry.fail(61);

        Checks.checkNotNullExpressionValue(s2, "");
        // The stub is cast to Resolved, so a descriptor yielding any other ValueStub type fails
        // with ClassCastException.
        return (Resolved) s2;
    }

    @Override
    public final String toString() {
        // Renders the number with a .toFloat() suffix, so 0.5f prints as 0.5.toFloat().
        return (new StringBuilder()).append(((Number)getValue()).floatValue()).append(".toFloat()").toString();
    }
}
