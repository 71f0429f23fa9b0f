/*
 * Passes its stored typeface name, with the argument cast to TextBoundsHelper.Kind.Item, to
 * TypefaceUtils and returns the result.
 */
package o;

class TextSpacingTransformer implements Transformer {
    private final String typefaceName;

    public TextSpacingTransformer(String str) {
        this.typefaceName = str;
    }

    @Override
    public Object invoke(Object obj) {
        return TypefaceUtils.access$3700(this.typefaceName, (TextBoundsHelper.Kind.Item) obj);
    }
}
