/*
 * Declares a callback that combines an input and a result into an input-typed value.
 */
package o;

public interface Accumulator<TInput, TResult> {
    TInput accumulate(TInput input, TResult result);
}
