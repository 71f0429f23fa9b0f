/*
 * Zero-argument provider that returns what a SkewController accessor yields for the stored
 * controller.
 */
package o;

class SkewSupplier implements ValueProvider {
    private final SkewController skew;

    @Override
    public Object invoke() {
        return SkewController.access$1500(this.skew);
    }

    public SkewSupplier(SkewController skewController) {
        this.skew = skewController;
    }
}
