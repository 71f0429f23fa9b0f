/*
 * A Mapper that casts its argument to FontLayout and returns FontDefinitions.access$1300 applied
 * to the stored key and that layout.
 */
package o;

class TextLocaleFunction implements Mapper {
    private final String key;

    public TextLocaleFunction(String key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object layout) {
        return FontDefinitions.access$1300(this.key, (FontRegistry.FontBuilder.FontLayout) layout);
    }
}
