/*
 * Exposes one animation sample's nanosecond timing together with its alpha, scale and pivot.
 */
package o;

public interface AnimationSample {
	float getAlpha();

	long getDurationNanos();

	long getEndNanos();

	long getFrameNanos();

	float getPivotX();

	float getPivotY();

	float getScale();

	long getStartNanos();
}
