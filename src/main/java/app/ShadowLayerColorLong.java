/*
 * UnaryFunction bound to one key; each call casts its argument to TextBounds.Section.Entry and
 * returns TypefaceUtil.access$1000 of the key and that entry.
 */
package app;

class ShadowLayerColorLong implements UnaryFunction {
    private final String key;

    public ShadowLayerColorLong(String key) {
        this.key = key;
    }

    @Override // app.UnaryFunction
    public Object invoke(Object obj) {
        return TypefaceUtil.access$1000(this.key, (TextBounds.Section.Entry) obj);
    }
}
