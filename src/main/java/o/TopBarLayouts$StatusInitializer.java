/*
 * The constraint block for the title. It links the title vertically between the top of one ref and
 * the bottom of another, fills the width and wraps the height. TopBarLayouts$ContentLambda passes
 * navigationRef and actionsRef, so the title spans from the navigation icon's top to the actions'
 * bottom. The block is rebuilt when either ref changes.
 */
package o;

final class TopBarLayouts$StatusInitializer implements Callback1 {
    /**
     * This ref's top is the upper vertical anchor; bottomAnchorRef gives the lower one.
     */
    private LayoutRef topAnchorRef;
    private LayoutRef bottomAnchorRef;

    @Override
    public final Object invoke(Object obj) {
        ConstraintSpec $this$constrainAs = (ConstraintSpec) obj;
        Checks.requireParam((Object) $this$constrainAs, "");
        ConstraintSpec.linkVertically($this$constrainAs, this.topAnchorRef.top(), this.bottomAnchorRef.bottom(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124);
        SizeRule.Factory factory = SizeRule.FACTORY;
        SizeRule verticalAnchor = SizeRule.Factory.fill();
        Checks.requireParam((Object) verticalAnchor, "");
        // As with the height below, the rule is both set on the field and queued in tasks.
        $this$constrainAs.width = verticalAnchor;
        $this$constrainAs.tasks.add(new ConstraintSpec$2($this$constrainAs, verticalAnchor));
        SizeRule.Factory factory2 = SizeRule.FACTORY;
        SizeRule verticalAnchor2 = (SizeRule) SizeRule.Factory.wrap();
        Checks.requireParam((Object) verticalAnchor2, "");
        $this$constrainAs.height = verticalAnchor2;
        $this$constrainAs.tasks.add(new ConstraintSpec$3($this$constrainAs, verticalAnchor2));
        return UnitValue.INSTANCE;
    }

    TopBarLayouts$StatusInitializer(LayoutRef $statusIcon, LayoutRef $showStatus) {
        this.topAnchorRef = $statusIcon;
        this.bottomAnchorRef = $showStatus;
    }
}
