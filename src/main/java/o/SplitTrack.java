package o;

/**
 * Extends TrackBase with one apply method taking a target, float and two callbacks.
 */
public interface SplitTrack extends TrackBase {
    Object apply(TrackTarget trackTarget, float f, FloatCallback<? super Float, UnitValue> function1, ContinuationCallback<? super Float> continuation);
}
