package o;

import java.util.concurrent.TimeUnit;

public final class SchedulerWrapper {

  public final Scheduler scheduler;
  private SchedulerWrapper(Scheduler scheduler) {
    // A null scheduler is rejected at construction.
    Checks.checkNotNull(scheduler, "");
    this.scheduler = scheduler;
  }

  private SchedulerWrapper(TimeUnit unit) {
    this(createScheduler(unit));
  }

  private static Scheduler createScheduler(TimeUnit unit) {
    Checks.checkNotNull(unit, "");
    Periodic periodic = Periodic.DEFAULT;
    return new Scheduler(periodic, 5, 5L, unit);
  }

  /**
   * The default constructor uses minutes as the time unit for the Scheduler.
   */
  public SchedulerWrapper() {
    this(TimeUnit.MINUTES);
  }
}
