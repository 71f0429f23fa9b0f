/*
 * A float over time: blend, sample at a time, map back to time.
 */
package o;

public interface FloatTimeline {
    float blend(float f, float f2);

    float value();

    float valueAt(long time, float f);

    float valueAt(long time, float f, float f2);

    long toTime(float f);
}
