/*
 * Draw element that forwards drawing to a DrawCallback and acts as a one-element chain. Predicates
 * and folds see only this element, and then joins it with another chain.
 */
package o;

final class PopupBackgroundHandler implements DrawElement {
    private final DrawCallback callback;

    public PopupBackgroundHandler(DrawCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void draw(DrawTarget target) {
        this.callback.onDraw(target);
    }

    @Override
    public final boolean all(ElementPredicate predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Object initial, FoldOperation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ElementChain then(ElementChain other) {
        return ElementChains.combine(this, other);
    }
}
