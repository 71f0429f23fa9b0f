/*
 * Holds shared selection-handle values: a width and a height, both from
 * setRecordingId.extraCallback(25), and a DynamicVarLongValidator named SelectionHandleInfo. It
 * also provides a packed-long helper and a direction check.
 */
package o;

public final class SelectionHandleConstants {
    private static final float HANDLE_WIDTH = setRecordingId.extraCallback(25.0F);

    private static final float HANDLE_HEIGHT = setRecordingId.extraCallback(25.0F);
    private static final DynamicVarLongValidator<layoutChildWithKeyline> selectionHandleInfo = new DynamicVarLongValidator<>("SelectionHandleInfo", null, 2, null);

    public static final float getHandleWidth() {
        return HANDLE_WIDTH;
    }

    public static final float getHandleHeight() {
        return HANDLE_HEIGHT;
    }

    public static final DynamicVarLongValidator<layoutChildWithKeyline> getSelectionHandleInfo() {
        return selectionHandleInfo;
    }

    /**
     * Keeps the float read by onActivityResized and lowers the one read by onPostMessage by 1, so
     * x 10, y 5 becomes x 10, y 4.
     */
    public static final long shrinkPacked(long packed) {
        float x = getProgressCircleDiameter.onActivityResized(packed);
        float y = getProgressCircleDiameter.onPostMessage(packed) - 1.0F;
        long xBits = Float.floatToRawIntBits(x);
        // x goes into the high 32 bits, y into the low 32 bits
        return getProgressCircleDiameter.ICustomTabsCallback(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
    }

    /**
     * When isStart is true, this returns true only for Ltr without reversed or Rtl with reversed;
     * when it is false, it returns the exact opposite.
     */
    public static final boolean matchesDirection(boolean isStart, getViewBitmapHash direction, boolean reversed) {
        return isStart ? direction == getViewBitmapHash.Ltr && !reversed || direction == getViewBitmapHash.Rtl && reversed
                : (direction != getViewBitmapHash.Ltr || reversed) && (direction != getViewBitmapHash.Rtl || !reversed);
    }
}
