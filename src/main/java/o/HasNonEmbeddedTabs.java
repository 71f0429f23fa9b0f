/*
 * A float animation spec. From start, end and initial rate it gives the value and rate at a time,
 * the duration, the end rate and a vector form.
 */
package o;

public interface HasNonEmbeddedTabs extends AnimSpec<Float> {
    float endRate(float start, float end, float startRate);

    float valueAt(long time, float start, float end, float startRate);

    long durationOf(float start, float end, float startRate);

    float rateAt(long time, float start, float end, float startRate);

    <V extends ExpandedMenuView> VectorAnimSpec<V> vectorize();
}
