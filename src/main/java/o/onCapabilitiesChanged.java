/*
 * Listener that, when fired, lets the ViewPager2 size its height to its content and then makes
 * three calls on the held outline object in a fixed order.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

public final class onCapabilitiesChanged implements Listener {
    private yExternalSyntheticApiModelOutline0 outline;
    private ViewPager2 viewPager;

    @Override
    public final void extraCallbackWithResult() {
        yExternalSyntheticApiModelOutline0 outline = this.outline;
        View view = this.viewPager;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // -2 is WRAP_CONTENT; setLayoutParams is needed because editing the params object alone
        // does not re-layout the view.
        layoutParams.height = -2;
        view.setLayoutParams(layoutParams);
        outline.onActivityLayout.extraCallback();
        outline.onActivityResized.onActivityLayout.remove(1);
        outline.extraCallback.onActivityResized_4.extraCallback();
    }

    public onCapabilitiesChanged(yExternalSyntheticApiModelOutline0 outline, ViewPager2 viewPager) {
        this.outline = outline;
        this.viewPager = viewPager;
    }
}
