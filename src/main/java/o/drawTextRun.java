/*
 * getEnterFadeDuration subtype that stores the putBlob it is built with and whose onActivityLayout
 * always reports growArray.ERROR.
 */
package o;

public final class drawTextRun extends getEnterFadeDuration {
    private final putBlob extraCallbackWithResult;

    public drawTextRun(putBlob blob) {
        super();
        getGroupOfPlatformPermission.extraCallback(blob, "");
        this.extraCallbackWithResult = blob;
    }

    @Override // o.getEnterFadeDuration
    public final growArray onActivityLayout() {
        return growArray.ERROR;
    }
}
