/*
 * setTap callback that casts its two arguments to a target and bounds, then hands the stored title
 * color and those bounds to the target.
 */
package o;

public final class HideBottomViewOnScrollBehavior implements setTap {
    public final setExpandedTitleColor onActivityLayout;

    @Override // o.setTap
    public final void extraCallback(Object obj, Object obj2) {
        NestmclearContentOffsetY target = (NestmclearContentOffsetY) obj;
        updateCollapsedBounds bounds = (updateCollapsedBounds) obj2;
        int gravity = setExpandedTitleGravity.onActivityResized;
        target.onActivityLayout(this.onActivityLayout, bounds);
    }

    public HideBottomViewOnScrollBehavior(setExpandedTitleColor titleColor) {
        this.onActivityLayout = titleColor;
    }
}
