/*
 * Binds a pivot spec so that each call resolves the argument against it; an argument that is not a
 * ThicknessSpec fails the cast.
 */
package o;

class PivotThicknessFunction implements UnaryFunction {
    private final PivotSpec pivot;

    public PivotThicknessFunction(PivotSpec pivotSpec) {
        this.pivot = pivotSpec;
    }

    @Override // o.UnaryFunction
    public Object invoke(Object obj) {
        return PivotThicknessResolver.access$800(this.pivot, (ThicknessSpec) obj);
    }
}
