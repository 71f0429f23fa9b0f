/*
 * A Mapper that casts its argument to FontLayout and returns FontDefinitions.access$1100 applied
 * to the stored key and that layout.
 */
package o;

class TextAlignFunction implements Mapper {
    private final String key;

    public TextAlignFunction(String key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object layout) {
        return FontDefinitions.access$1100(this.key, (FontRegistry.FontBuilder.FontLayout) layout);
    }
}
