/*
 * A Mapper that casts its argument to FontLayout and returns FontDefinitions.access$1400 applied
 * to the stored key and that layout.
 */
package o;

class TextLocalesFunction implements Mapper {
    private final String key;

    public TextLocalesFunction(String key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object layout) {
        return FontDefinitions.access$1400(this.key, (FontRegistry.FontBuilder.FontLayout) layout);
    }
}
