/*
 * Holds a process-wide ExecutorFactory, set to Impl by default. Impl's executors run tasks one at
 * a time on a single thread that is let go after 60 seconds idle. The field is volatile, so every
 * thread reads the most recently written factory.
 */
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactoryProvider
{
  private static volatile ExecutorFactory instance = new Impl();
  
  public static ExecutorFactory getInstance()
  {
    return instance;
  }
  
  static class Impl
    implements ExecutorFactory
  {
    private Impl() {}

    @Override
    public final ExecutorService newExecutor(ThreadFactory factory)
    {
      // With one core thread, one maximum thread and an unbounded queue, tasks run in submission
      // order. allowCoreThreadTimeOut lets even that thread end when idle; it is recreated on the
      // next task.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
      executor.allowCoreThreadTimeOut(true);
      // The wrapper hides the ThreadPoolExecutor setters, so callers cannot change the pool size
      // or timeout.
      return Executors.unconfigurableExecutorService(executor);
    }
  }
}
