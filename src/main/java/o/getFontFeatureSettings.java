/*
 * Function object that binds a string. It casts its input to
 * getTextBounds.extraCallbackWithResult.onActivityLayout and forwards both to
 * getTypeface.access$2300; any other input type throws ClassCastException.
 */
package o;

class getFontFeatureSettings implements getStagedSessionErrorCode {
    private final String ICustomTabsCallback;

    public getFontFeatureSettings(String str) {
        this.ICustomTabsCallback = str;
    }

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object input) {
        return getTypeface.access$2300(this.ICustomTabsCallback, (getTextBounds.extraCallbackWithResult.onActivityLayout) input);
    }
}
