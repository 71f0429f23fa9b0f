/*
 * Completion listener that defers its work: each finished task is wrapped in a MapperRunner and
 * queued on the executor, so the mapping runs wherever that executor chooses.
 */
package app;

import java.util.concurrent.Executor;

final class ExecutorTrigger implements CompletionListener {
  private final TaskState callback;
  
  private final ResultMapper converter;
  
  private final Executor executor;
  
  public ExecutorTrigger(Executor executor, ResultMapper converter, TaskState callback) {
    this.executor = executor;
    this.converter = converter;
    this.callback = callback;
  }
  
  public final void onComplete(PendingTask task) {
    MapperRunner mapperRunner = new MapperRunner(this, task);
    this.executor.execute(mapperRunner);
  }
  
  /**
   * Static accessors let MapperRunner reach the private callback and converter.
   */
  static TaskState getCallback(ExecutorTrigger trigger) {
    return trigger.callback;
  }
  
  static ResultMapper getConverter(ExecutorTrigger trigger) {
    return trigger.converter;
  }
}
