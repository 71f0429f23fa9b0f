/*
 * Generic one-method function from an input to a result that also declares an exception type
 * parameter.
 */
package o;

public interface AssetHashKtKt<TInput, TResult, TException extends Throwable> {
    TResult onActivityLayout(TInput input);
}
