/*
 * ChainElement that wraps a single TypeInfo and acts as its own one-element chain. Predicates and
 * folds are applied to this holder once, and combining goes through Chains.combine.
 */
package o;

public final class TypeHolder implements ChainElement {

    private final TypeInfo type;

    public final TypeInfo getType() {
        return type;
    }

    @Override
    public final boolean matches(UnaryFunction predicate) {
        // The predicate's result is unboxed, so a null or non-Boolean result throws.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Chain then(Chain context) {
        return Chains.combine(this, context);
    }

    @Override
    public final Object get(ChainKey key) {

        // Returns this holder for every key, without checking which key was asked for.
        return this;
    }

    public TypeHolder(TypeInfo type) {
        this.type = type;
    }
}
