/*
 * Holds an OkHttp connection pool built on the shared TaskRunner. The public constructor sets
 * minutes as the time unit, so the pool is configured with a limit of 5 idle connections and a
 * 5-minute keep-alive.
 */
package o;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class SchedulerWrapper {

  public final RealConnectionPool scheduler;
  private SchedulerWrapper(RealConnectionPool scheduler) {
    Intrinsics.checkNotNull(scheduler, "");
    this.scheduler = scheduler;
  }

  private SchedulerWrapper(TimeUnit unit) {
    this(createScheduler(unit));
  }

  /**
   * The two 5s are the idle-connection limit and the keep-alive duration, measured in the given
   * unit.
   */
  private static RealConnectionPool createScheduler(TimeUnit unit) {
    Intrinsics.checkNotNull(unit, "");
    TaskRunner periodic = TaskRunner.INSTANCE;
    return new RealConnectionPool(periodic, 5, 5L, unit);
  }

  public SchedulerWrapper() {
    this(TimeUnit.MINUTES);
  }
}
