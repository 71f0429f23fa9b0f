/*
 * Static wrappers around Android framework constructors for a scroll-capture target, a boring
 * layout and a grapheme-cluster segment finder. Each passes its arguments unchanged and returns
 * the new object; prepare does nothing.
 */
package o;

import android.graphics.Point;
import android.graphics.Rect;
import android.text.BoringLayout;
import android.text.GraphemeClusterSegmentFinder;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class LayoutFactory {
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void prepare() {
    }

    /**
     * ScrollCaptureTarget exists only on newer Android releases, so a call must be guarded by an
     * SDK level check.
     */
    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    /**
     * This BoringLayout constructor, with the useFallbackLineSpacing flag, exists only on newer
     * Android releases. A call must be guarded by an SDK level check.
     */
    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    /**
     * GraphemeClusterSegmentFinder exists only on newer Android releases, so a call must be
     * guarded by an SDK level check.
     */
    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
