/*
 * UnaryFunction bound to one key; each call casts its argument to TextBounds.Section.Entry and
 * returns TypefaceUtil.access$900 of the key and that entry.
 */
package app;

class ShadowLayerDy implements UnaryFunction {
    private final String key;

    public ShadowLayerDy(String key) {
        this.key = key;
    }

    @Override // app.UnaryFunction
    public Object invoke(Object obj) {
        return TypefaceUtil.access$900(this.key, (TextBounds.Section.Entry) obj);
    }
}
