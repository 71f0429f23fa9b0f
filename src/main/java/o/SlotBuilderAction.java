/*
 * Constraint block for the skip button. Both vertical anchors are tied to the guideline key, and
 * it is linked horizontally from the parent's start to the indicator row's start, with 0.0F as the
 * last float.
 */
package o;

final class SlotBuilderAction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ConstrainBlockScope scope = (ConstrainBlockScope) obj;
        Intrinsics.checkNotNullParameter(scope, "");
        BaselineConstraints.Key key = this.key;
        ConstrainBlockScope.linkVertically(scope, key, key, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 124);
        ConstrainBlockScope.linkHorizontally(scope, scope.getParent().getStart(),
                ref.getStart(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 60);
        return Unit.INSTANCE;
    }

    SlotBuilderAction(BaselineConstraints.Key key, ConstraintRef constraintRef) {
        this.key = key;
        this.ref = constraintRef;
    }

    private BaselineConstraints.Key key;

    private ConstraintRef ref;
}
