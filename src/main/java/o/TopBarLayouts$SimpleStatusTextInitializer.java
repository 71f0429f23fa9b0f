/*
 * The constraint block for the navigation icon. It links the icon's top to the parent's top and
 * fills the width, and sets no height rule. One stateless INSTANCE is shared, so it is remembered
 * without keys.
 */
package o;

final class TopBarLayouts$SimpleStatusTextInitializer implements Callback1 {
    public static final TopBarLayouts$SimpleStatusTextInitializer INSTANCE = new TopBarLayouts$SimpleStatusTextInitializer();

    @Override
    public final Object invoke(Object obj) {
        ConstraintSpec $this$constrainAs = (ConstraintSpec) obj;
        Checks.requireParam((Object) $this$constrainAs, "");
        AnchorLinks.Vertical.link($this$constrainAs.top(), $this$constrainAs.parent().top(), 0.0f, 0.0f, 6);
        SizeRule.Factory factory = SizeRule.FACTORY;
        SizeRule verticalAnchor = SizeRule.Factory.fill();
        Checks.requireParam((Object) verticalAnchor, "");
        // The width rule is stored on the field and also queued as a task.
        $this$constrainAs.width = verticalAnchor;
        $this$constrainAs.tasks.add(new ConstraintSpec$2($this$constrainAs, verticalAnchor));
        return UnitValue.INSTANCE;
    }
}
