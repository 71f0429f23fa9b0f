/*
 * A function object that ignores its argument and returns ConversionMode.getDefault(). INSTANCE is
 * a shared instance.
 */
package o;

class ModeTransform implements Transform {
    public static final ModeTransform INSTANCE = new ModeTransform();
    @Override
    public Object invoke(Object o) {
        return ConversionMode.getDefault();
    }

    public ModeTransform() {
    }
}
