/*
 * Float provider that also reports a range, a curve, index and fraction bounds, and reversal.
 */
package o;

public interface MeasurementSource  extends ValueProvider<Float>{

    FractionRange range();

    Curve curve();

    int startIndex();
    int endIndex();
    boolean isReversed();
    float startFraction();
	float endFraction();
}
