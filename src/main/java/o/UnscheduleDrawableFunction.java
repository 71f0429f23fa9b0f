/*
 * A single shared function object that casts its argument to DrawableItem and returns
 * DrawableItemMapper.access$900's result for it.
 */
package o;

class UnscheduleDrawableFunction implements ObjectFunction {
    public static final UnscheduleDrawableFunction INSTANCE = new UnscheduleDrawableFunction();

    @Override
    public Object invoke(Object obj) {
        return DrawableItemMapper.access$900((DrawableItem) obj);
    }

    public UnscheduleDrawableFunction() {
    }
}
