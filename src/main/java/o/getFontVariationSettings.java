/*
 * Function object that binds a string. It casts its input to
 * getTextBounds.extraCallbackWithResult.onActivityLayout and forwards both to
 * getTypeface.access$2100; any other input throws ClassCastException.
 */
package o;

class getFontVariationSettings implements getStagedSessionErrorCode {
    private final String extraCallbackWithResult;

    public getFontVariationSettings(String str) {
        this.extraCallbackWithResult = str;
    }

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object input) {
        return getTypeface.access$2100(this.extraCallbackWithResult, (getTextBounds.extraCallbackWithResult.onActivityLayout) input);
    }
}
