/*
 * Function object holding a font name; invoke casts its argument and passes it, together with that
 * name, to getTypeface.access$2400.
 */
package o;

class TypefaceFunction implements getStagedSessionErrorCode {
    private final String fontName;

    @Override
    public Object invoke(java.lang.Object obj) {
        return getTypeface.access$2400(this.fontName, (getTextBounds.extraCallbackWithResult.onActivityLayout) obj);
    }

    public TypefaceFunction(java.lang.String str) {
        this.fontName = str;
    }
}
