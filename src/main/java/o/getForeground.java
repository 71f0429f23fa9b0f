/*
 * Stateless function object with one shared instance. It casts its input to unscheduleDrawable and
 * forwards it to compressToJpeg.access$1400.
 */
package o;

class getForeground implements getStagedSessionErrorCode {
    public static final getForeground ICustomTabsCallback = new getForeground();

    public getForeground() {
    }

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object input) {
        return compressToJpeg.access$1400((unscheduleDrawable) input);
    }
}
