/*
 * UnaryFunction bound to one key; each call casts its argument to TextBounds.Section.Entry and
 * returns TypefaceUtil.access$800 of the key and that entry.
 */
package app;

class ShadowLayerColor implements UnaryFunction {
    private final String key;

    public ShadowLayerColor(String key) {
        this.key = key;
    }

    @Override // app.UnaryFunction
    public Object invoke(Object obj) {
        return TypefaceUtil.access$800(this.key, (TextBounds.Section.Entry) obj);
    }
}
