/*
 * A negative ratio picks the range's upper bound, otherwise its lower bound; without a curve or
 * range these become 1 and 0.
 */
package o;

public final class ScaleFactorCalculator {

	static final float scaleFactor(Curve curve,
			FractionRange range,
			 float ratio) {
        return (ratio < 0.0f && curve == null) ? 1.0f : (curve == null) ? 0.0f :
        	(ratio < 0.0f) ? (range != null ? range.upperBound() : 1.0f) :
        	(range != null ? range.lowerBound() : 0.0f);
    }
}
