/*
 * Combines the outcomes of a fixed number of tasks into one TaskState. Each listener callback
 * bumps a counter under a shared lock and then checks whether every task has reported. Once the
 * sum reaches total, a failure wins over a cancellation, a cancellation wins over success, and
 * success settles with a null result.
 */
package app;

import java.util.concurrent.ExecutionException;

final class AllTasksCompleter<T> implements TaskListener<T> {
  private int cancelCount;
  
  private final TaskState callback;
  
  private boolean cancelled;
  
  /**
   * Holds only the most recent failure; earlier ones are overwritten, so only this one becomes the
   * cause.
   */
  private Exception error;
  
  private int failureCount;
  
  private final Object lock = new Object();
  
  private int successCount;
  
  private final int total;
  
  public AllTasksCompleter(int total, TaskState callback) {
    this.total = total;
    this.callback = callback;
  }
  
  // Settles the combined result once every task has reported back.
  private final void checkComplete() {
    // Example: total 3 with one success, one failure and one cancel gives 1 + 1 + 1 == 3, so the
    // failure path runs with "1 out of 3 underlying tasks failed". The sum is only checked when a
    // task reports, so a total of 0 never settles the state here.
    if (this.successCount + this.failureCount + this.cancelCount == this.total) {
      if (this.error != null) {
        TaskState state = this.callback;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.failureCount);
        stringBuilder.append(" out of ");
        stringBuilder.append(this.total);
        stringBuilder.append(" underlying tasks failed");
        state.setException(new ExecutionException(stringBuilder.toString(), this.error));
        return;
      } 
      if (this.cancelled) {
        this.callback.setCanceled();
        return;
      } 
      this.callback.setResult((Object)null);
    } 
  }
  
  public final void onCanceled() {
    synchronized (this.lock) {
      this.cancelCount++;
      this.cancelled = true;
      checkComplete();
      return;
    } 
  }
  
  public final void onSuccess(T result) {
    synchronized (this.lock) {
      this.successCount++;
      checkComplete();
      return;
    } 
  }
  
  public final void onFailure(Exception exception) {
    synchronized (this.lock) {
      this.failureCount++;
      this.error = exception;
      checkComplete();
      return;
    } 
  }
}
