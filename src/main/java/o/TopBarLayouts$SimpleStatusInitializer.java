/*
 * The constraint block for the scrolling content. It links the content vertically between the
 * parent's top and bottom, fills the width and wraps the height. One stateless INSTANCE is shared,
 * so TopBarLayouts$ContentLambda remembers it without keys.
 */
package o;

final class TopBarLayouts$SimpleStatusInitializer implements Callback1 {
    public static final TopBarLayouts$SimpleStatusInitializer INSTANCE = new TopBarLayouts$SimpleStatusInitializer();

    private TopBarLayouts$SimpleStatusInitializer() {
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintSpec $this$constrainAs = (ConstraintSpec) obj;
        Checks.requireParam((Object) $this$constrainAs, "");
        ConstraintSpec.linkVertically($this$constrainAs, $this$constrainAs.parent().top(), $this$constrainAs.parent().bottom(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124);
        SizeRule.Factory factory = SizeRule.FACTORY;
        SizeRule verticalAnchor = SizeRule.Factory.fill();
        Checks.requireParam((Object) verticalAnchor, "");
        // Each size rule is stored on the spec field and also queued in tasks; the height rule
        // below follows the same two steps.
        $this$constrainAs.width = verticalAnchor;
        $this$constrainAs.tasks.add(new ConstraintSpec$2($this$constrainAs, verticalAnchor));
        SizeRule.Factory factory2 = SizeRule.FACTORY;
        SizeRule verticalAnchor2 = (SizeRule) SizeRule.Factory.wrap();
        Checks.requireParam((Object) verticalAnchor2, "");
        $this$constrainAs.height = verticalAnchor2;
        $this$constrainAs.tasks.add(new ConstraintSpec$3($this$constrainAs, verticalAnchor2));
        return UnitValue.INSTANCE;
    }
}
