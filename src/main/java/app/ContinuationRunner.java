/*
 * Runs the source's continuation on the input and chains the source to the task it returns, so the
 * source finishes with that task's outcome.
 */
package app;

final class ContinuationRunner implements Runnable {
  final ContinuationTask source;
  
  final PendingTask input;
  
  ContinuationRunner(ContinuationTask source, PendingTask input) {
    this.source = source;
    this.input = input;
  }
  
  public final void run() {
    PendingTask next;
    try {
      next = (PendingTask)ContinuationTask.getContinuation(this.source).then(this.input);
    } catch (WrappedExecutionException wrapped) {
      if (wrapped.getCause() instanceof Exception) {
        ContinuationTask.getResultState(this.source).setException((Exception)wrapped.getCause());
        return;
      } 
      ContinuationTask.getResultState(this.source).setException(wrapped);
      return;
    } catch (Exception exception) {
      ContinuationTask.getResultState(this.source).setException(exception);
      return;
    } 
    // A null result becomes a failure rather than being left pending, since there would be no task
    // to listen to.
    if (next == null) {
      this.source.onFailure(new NullPointerException("Continuation returned null"));
      return;
    } 
    // Forward the outcome of the returned task to the source.
    next.addSuccessListener(ListenerExecutors.DEFAULT, this.source);
    next.addFailureListener(ListenerExecutors.DEFAULT, this.source);
    next.addCanceledListener(ListenerExecutors.DEFAULT, this.source);
  }
}
