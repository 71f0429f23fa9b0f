/*
 * A shared mapper that casts its argument to CaptureItem and returns true only when that item is a
 * SupportedSceneModeItem; any other CaptureItem yields false.
 */
package o;

public class SupportedSceneModeMatcher implements Mapper {
    public static final SupportedSceneModeMatcher INSTANCE = new SupportedSceneModeMatcher();

    @Override
    public Object invoke(Object item) {
        CaptureItem captureItem = (CaptureItem) item;
        Checks.checkParameter(captureItem, "");
        return Boolean.valueOf(captureItem instanceof SupportedSceneModeItem);
    }

    public SupportedSceneModeMatcher() {
    }
}
