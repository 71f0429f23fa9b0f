/*
 * The constraint block for the actions row. It links the row's top to the bottom of the captured
 * ref and fills the width, with no height rule. When navigationRef is captured, the actions sit
 * directly below the navigation icon.
 */
package o;

final class TopBarLayouts$StatusTextInitializer implements Callback1 {
    private LayoutRef anchorRef;

    @Override
    public final Object invoke(Object obj) {
        ConstraintSpec $this$constrainAs = (ConstraintSpec) obj;
        Checks.requireParam((Object) $this$constrainAs, "");
        AnchorLinks.Vertical.link($this$constrainAs.top(), this.anchorRef.bottom(), 0.0f, 0.0f, 6);
        SizeRule.Factory factory = SizeRule.FACTORY;
        SizeRule verticalAnchor = SizeRule.Factory.fill();
        Checks.requireParam((Object) verticalAnchor, "");
        $this$constrainAs.width = verticalAnchor;
        $this$constrainAs.tasks.add(new ConstraintSpec$2($this$constrainAs, verticalAnchor));
        return UnitValue.INSTANCE;
    }

    TopBarLayouts$StatusTextInitializer(LayoutRef $statusIcon) {
        this.anchorRef = $statusIcon;
    }
}
