/*
 * Adapts an Accuracy to the Transform interface: each incoming value is unboxed as an Integer and
 * passed with the held accuracy to Accuracy.compute.
 */
package o;

public final class AccuracyTransform implements Transform {
    public AccuracyTransform(Accuracy accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public final Object invoke(Object value) {
        return Accuracy.compute(accuracy, ((Integer) value).intValue());
    }

    private Accuracy accuracy;
}
