/*
 * One-argument function that casts its input to PivotState and passes it, with the stored
 * controller, to a SkewController accessor.
 */
package o;

class PivotSkewFunction implements OneArgFunction {
    private final SkewController skew;

    @Override
    public Object invoke(Object pivotSkew) {
        return SkewController.access$1300(this.skew, (PivotState) pivotSkew);
    }

    public PivotSkewFunction(SkewController skewController) {
        this.skew = skewController;
    }
}
