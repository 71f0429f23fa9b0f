package o;

/**
 * Takes the result of an asynchronous operation and performs some function on that result.
 */
public interface Continuation<TResult, TContinuationResult> {
  /**
   * Performs an operation on the result of an asynchronous operation.
   *
   * @param task A {@code Task} with a result of {@code TResult}.
   * @return The result of the operation.
   */
  TContinuationResult then(Task<TResult> task) throws Exception;
}
