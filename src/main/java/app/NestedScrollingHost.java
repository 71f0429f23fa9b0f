/*
 * A single-element UI modifier that stores a factory taking a modifier, a Composition and an
 * Integer and producing a modifier. Inspector data goes to InspectableBase. As one element, fold
 * applies the operation once to itself and matchesAll tests only itself. combine defers to
 * UiModifierDefaults.
 */
package app;

public class NestedScrollingHost extends InspectableBase implements UiModifier.Element {
    private final TernaryFunction<UiModifier, Composition, Integer, UiModifier> handler;

    public NestedScrollingHost(UnaryFunction<? super InspectorData, UnitValue> inspector, TernaryFunction<? super UiModifier, ? super Composition, ? super Integer, ? extends UiModifier> factory) {
        super(inspector);
        // The cast drops the wildcards so getHandler can return the exact function type; generic
        // casts are not checked at runtime.
        this.handler = (TernaryFunction<UiModifier, Composition, Integer, UiModifier>) factory;
    }

    public final TernaryFunction<UiModifier, Composition, Integer, UiModifier> getHandler() {
        return this.handler;
    }

    @Override
    public UiModifier combine(UiModifier other) {
        return UiModifierDefaults.combine(this, other);
    }

    @Override
    public <R> R fold(R r, BinaryFunction<? super R, ? super UiModifier.Element, ? extends R> operation) {
        return operation.invoke(r, this);
    }

    @Override
    public boolean matchesAll(UnaryFunction<? super UiModifier.Element, Boolean> predicate) {
        return predicate.invoke(this).booleanValue();
    }
}
