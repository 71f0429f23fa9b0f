/*
 * A modifier node holding three value-state fields; onEvent ignores both arguments and returns the
 * node itself.
 */
package o;

public final class FocusOwnerImplmodifier2 extends UiModifier.Node implements CallbackHolder {
    public ValueState<Float> anchorX;
    public ValueState<Float> anchorY;
    public ValueState<Hash> bitmapHash;

    @Override
    public final Object onEvent(Key key, Object object) {
        return this;
    }
}
