/*
 * Constraint block for the close button, mirroring the skip block. Both vertical anchors tie to
 * the guideline key, and it is linked from the indicator row's end to the parent's end, passing
 * 1.0F where the skip block passes 0.0F.
 */
package o;

final class SlotBuilderOffsetAction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ConstrainBlockScope scope = (ConstrainBlockScope) obj;
        Intrinsics.checkNotNullParameter(scope, "");
        BaselineConstraints.Key key = this.key;
        ConstrainBlockScope.linkVertically(scope, key, key, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 124);
        ConstrainBlockScope.linkHorizontally(scope, ref.getEnd(),
                scope.getParent().getEnd(), 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 60);
        return Unit.INSTANCE;
    }

    SlotBuilderOffsetAction(BaselineConstraints.Key key, ConstraintRef constraintRef) {
        this.key = key;
        this.ref = constraintRef;
    }

    private BaselineConstraints.Key key;

    private ConstraintRef ref;
}
