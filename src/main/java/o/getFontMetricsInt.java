/*
 * Function object that binds a string. It casts its input to
 * getTextBounds.extraCallbackWithResult.onActivityLayout and forwards both to
 * getTypeface.access$2700.
 */
package o;

class getFontMetricsInt implements getStagedSessionErrorCode {
    private final String onActivityLayout;

    public getFontMetricsInt(String str) {
        this.onActivityLayout = str;
    }

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object input) {
        return getTypeface.access$2700(this.onActivityLayout, (getTextBounds.extraCallbackWithResult.onActivityLayout) input);
    }
}
