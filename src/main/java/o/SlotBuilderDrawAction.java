/*
 * Constraint block for the page-indicator row. Its top and bottom are each paired with the
 * guideline key, and its start and end with the parent's start and end, all with zero floats and
 * the same mask 6.
 */
package o;

final class SlotBuilderDrawAction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ConstrainBlockScope scope = (ConstrainBlockScope) obj;
        Intrinsics.checkNotNullParameter(scope, "");
        DrawUtil.Instance.drawLine(scope.getTop(), this.key, 0.0F, 0.0F, 6);
        DrawUtil.Instance.drawLine(scope.getBottom(), this.key, 0.0F, 0.0F, 6);
        LineDrawer.Instance.drawSegment(scope.getStart(),
                scope.getParent().getStart(), 0.0F, 0.0F, 6);
        LineDrawer.Instance.drawSegment(scope.getEnd(),
                scope.getParent().getEnd(), 0.0F, 0.0F, 6);
        return Unit.INSTANCE;
    }

    SlotBuilderDrawAction(BaselineConstraints.Key key) {
        this.key = key;
    }

    private BaselineConstraints.Key key;
}
