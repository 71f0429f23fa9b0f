/*
 * Evaluator over ViewBase values that computes a value at a play time in nanoseconds, reports
 * whether it is done, and returns a long measure between an initial and a target value.
 */
package o;

public interface Evaluator<V extends ViewBase> {
    V evaluate(long playTimeNanos, V initialValue, V targetValue, V result);

    V evaluateAt(long playTimeNanos, V initialValue, V targetValue, V result);

    boolean isDone();

    V evaluate(V initialValue, V targetValue, V result);

    long distance(V initialValue, V targetValue, V result);
}
