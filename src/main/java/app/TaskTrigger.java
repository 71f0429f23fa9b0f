/*
 * Completion listener that reacts only to cancellation: a canceled task queues a CanceledRunner on
 * the executor, and other outcomes are ignored.
 */
package app;

import java.util.concurrent.Executor;

final class TaskTrigger implements CompletionListener {
  private final Executor executor;
  
  private final Object lock = new Object();
  
  private CanceledCallback task;
  
  public TaskTrigger(Executor executor, CanceledCallback task) {
    this.executor = executor;
    this.task = task;
  }
  
  public final void onComplete(PendingTask pendingTask) {
    if (pendingTask.isCanceled()) {
      // The task is read under the lock that getLock exposes to other code; if it is null nothing
      // is queued, and the runner is queued outside the lock.
      synchronized (this.lock) {
        if (this.task == null)
          return; 
      } 
      CanceledRunner canceledRunner = new CanceledRunner(this);
      this.executor.execute(canceledRunner);
      return;
    } 
  }
  
  static Object getLock(TaskTrigger trigger) {
    return trigger.lock;
  }
  
  static CanceledCallback getTask(TaskTrigger trigger) {
    return trigger.task;
  }
}
