/*
 * Called with a view, its window insets, padding state and margin state. It checks whether an
 * anchor view overlaps the visible window area of the host activity, and if so posts an
 * AdjustLayoutRunnable with a 20 dp offset on the anchor. Only a host that is a
 * BindingHostActivity is handled; with any other host nothing happens. It always returns
 * NoResult.INSTANCE.
 */
package app;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsOverlapCallback implements QuadFunction {
    /**
     * Fragment whose activity and resources are read on each invocation.
     */
    private ContentFragment fragment;
    private View anchorView;

    public InsetsOverlapCallback(ContentFragment fragment, View anchorView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
    }

    @Override
    public final Object invoke(Object viewArg, Object insetsArg, Object paddingArg, Object marginArg) {
        BaseFragment host = this.fragment;
        View anchor = this.anchorView;
        View view = (View) viewArg;
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) insetsArg;
        PaddingState paddingState = (PaddingState) paddingArg;
        MarginState marginState = (MarginState) marginArg;
        RuntimeChecks.checkParameterNotNull(view, "");
        RuntimeChecks.checkParameterNotNull(windowInsetsCompat, "");
        RuntimeChecks.checkParameterNotNull(paddingState, "");
        RuntimeChecks.checkParameterNotNull(marginState, "");
        FragmentHostActivity hostActivity = host.getActivity();
        BindingHostActivity bindingActivity;
        // A different activity type, or no activity at all, leaves bindingActivity null and skips
        // the whole adjustment.
        if (hostActivity instanceof BindingHostActivity) {
            bindingActivity = (BindingHostActivity) hostActivity;
        } else {
            bindingActivity = null;
        }
        if (bindingActivity != null) {
            HostActivityBinding binding = (HostActivityBinding) bindingActivity.binding.getValue();
            Rect anchorRect = ViewRects.getViewRect(anchor);
            int bottom = binding.upperView.getBottom();
            int top = binding.lowerView.getTop();
            Window window = bindingActivity.getWindow();
            RuntimeChecks.checkValueNotNull(window, "");
            Rect visibleRect = ViewRects.getVisibleWindowRect(window, windowInsetsCompat);
            // Lifts the visible area's top by upperView's bottom minus lowerView's top; for
            // example, a bottom of 300 and a top of 100 raise it by 200 px, and a negative
            // difference lowers it.
            visibleRect.top -= bottom - top;
            // Only adjust when the anchor overlaps the visible window area.
            if (anchorRect.intersect(visibleRect)) {
                Resources resources = host.getResources();
                RuntimeChecks.checkValueNotNull(resources, "");
                // The offset passed to the runnable is 20 dp converted to pixels with the host's
                // resources.
                int offset = Dimensions.dpToPx(resources, 20);
                // postOnAnimation defers the layout change to the anchor's next animation frame
                // instead of applying it inside the insets callback.
                anchor.postOnAnimation(new AdjustLayoutRunnable(binding, offset));
            }
        }
        return NoResult.INSTANCE;
    }
}
