/*
 * Function object that binds a string. It casts its input to
 * getTextBounds.extraCallbackWithResult.onActivityLayout and forwards both to
 * getTypeface.access$2800.
 */
package o;

class getFontSpacing implements getStagedSessionErrorCode {
    private final String extraCallback;

    public getFontSpacing(String str) {
        this.extraCallback = str;
    }

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object input) {
        return getTypeface.access$2800(this.extraCallback, (getTextBounds.extraCallbackWithResult.onActivityLayout) input);
    }
}
