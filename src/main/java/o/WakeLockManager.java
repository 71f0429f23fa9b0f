/*
 * Reference-counted wrapper around an Android partial wake lock. acquire takes the platform lock
 * on the first outstanding reference and arms a timeout, and release frees it once the count
 * reaches zero, or at once when refCounted is false. Timeouts for all instances run on one lazily
 * created scheduler, and a timeout task force-releases a lock that is still held. In this class,
 * references, holdCount, holders and the timeout future change only while lock is held.
 */
package o;

import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class WakeLockManager {

  /**
   * Upper bound for any acquire timeout: 366 days, or 31,622,400,000 ms, and acquire with zero or
   * a negative value uses it.
   */
  private static final long MAX_TIMEOUT_MILLIS =
      TimeUnit.DAYS.toMillis(366);

  private static volatile ScheduledExecutorService sharedExecutor = null;

  private static final Object EXECUTOR_LOCK = new Object();

  private final Context appContext;
  private final PowerManager.WakeLock wakeLock;
  public final String wakeLockTag;
  private final String wakeLockName;
  private final ScheduledExecutorService executor;
  private ReleaseToken releaseToken;
  private WorkSource workSource;
  public final Object lock = new Object();
  /**
   * Counts outstanding acquires not yet released, and isHeld reads this count rather than the
   * platform lock's state.
   */
  private int references = 0;
  private int holdCount;
  private long deadlineElapsed;
  private Future<?> timeoutFuture;
  private final Set<ReferenceItem> pendingItems = new HashSet<>();
  private static volatile TimeSource timeSource = new SystemTimeSource();

  public boolean refCounted = true;
  private Clock clock;
  public final Map<String, ReferenceHolder> holders = new HashMap<>();

  {
    clock = Clocks.SYSTEM;
  }

  public AtomicInteger callCount = new AtomicInteger(0);

  public WakeLockManager(Context context, String wakeLockName) {
    // This runs before the null check, so a null context throws NullPointerException here instead
    // of the explicit message below.
    String packageName = context.getPackageName();

    if (context == null) {
      throw new NullPointerException("WakeLock: context must not be null");
    }
    if (TextUtils.isEmpty(wakeLockName)) {
      throw new IllegalArgumentException("WakeLock: wakeLockName must not be empty");
    }

    this.appContext = context.getApplicationContext();
    this.wakeLockName = wakeLockName;

    this.releaseToken = null;

    String packageName2 = context.getPackageName();
    // Outside that package the tag gets the "*gcore*:" prefix, so the name "sync" becomes
    // "*gcore*:sync", while the platform lock itself is created with the plain name.
    if (!"com.google.android.gms".equals(packageName2)) {
      String valueOf = String.valueOf(wakeLockName);
      this.wakeLockTag = valueOf.length() != 0 ? "*gcore*:".concat(valueOf) : new String("*gcore*:");
    } else {
      this.wakeLockTag = wakeLockName;
    }

    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    if (powerManager == null) {
      String message = new StringBuilder(29).append("expected a non-null reference", 0, 29).toString();
      throw new WakeLockServiceException(message);
    }

    this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockName);

    if (WorkSourceUtil.isSupported(context)) {
      if (packageName == null || packageName.trim().isEmpty()) {
        packageName = context.getPackageName();
      }
      workSource = WorkSourceUtil.createWorkSource(context, packageName);
      if (workSource != null) {
        try {
          wakeLock.setWorkSource(workSource);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
          Log.wtf("WakeLock", e.toString());
        }
      }
    }

    // One scheduler is shared by all instances and created lazily.
    ScheduledExecutorService executor = sharedExecutor;
    if (executor == null) {
      synchronized (EXECUTOR_LOCK) {
        executor = sharedExecutor;
        if (executor == null) {
          ExecutorInitializer.ensureInitialized();
          executor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
          sharedExecutor = executor;
        }
      }
    }
    this.executor = executor;
  }

  private final void drainPending() {
    if (pendingItems.isEmpty()) {
      return;
    }
    List<ReferenceItem> items = new ArrayList<>(pendingItems);
    pendingItems.clear();
    if (items.size() > 0) {

      ReferenceItem referenceItem = items.get(0);

      throw null;
    }
  }

  private boolean isHeld() {
    boolean held;
    synchronized (lock) {
      held = references > 0;
    }
    return held;
  }

  public final void acquire(long timeoutMs) {
    this.callCount.incrementAndGet();
    // Clamps the timeout to between 1 ms and the maximum, and a positive request can then only
    // lower it: acquire(5000) gives 5000, while acquire(0) keeps 366 days.
    long timeout = MAX_TIMEOUT_MILLIS;
    timeout = Math.max(Math.min(Long.MAX_VALUE, timeout), 1);

    if (timeoutMs > 0) {
      timeout = Math.min(timeoutMs, timeout);
    }

    synchronized (lock) {

      // Only the first outstanding reference creates a release token and takes the platform lock,
      // and nested acquires just increment the counts.
      if (!isHeld()) {

        this.releaseToken = ReleaseToken.acquire(false, null);
        wakeLock.acquire();
        clock.now();
      }

      references++;
      holdCount++;
      if (refCounted) {
        TextUtils.isEmpty(null);
      }

      ReferenceHolder itemHolder = holders.get(null);
      if (itemHolder == null) {
        itemHolder = new ReferenceHolder(null);
        holders.put(null, itemHolder);
      }
      itemHolder.count++;

      long currentTimeMs = clock.now();
      long deadline = Long.MAX_VALUE;

      // Written as a subtraction so that now plus timeout cannot overflow: with now 1000 and
      // timeout 5000 the deadline becomes 6000, and otherwise it stays Long.MAX_VALUE.
      if (deadline - currentTimeMs > timeout) {
        deadline = currentTimeMs + timeout;
      }

      // Reschedules only when this deadline is later, so a shorter acquire never pulls the
      // existing timeout forward, and cancel(false) lets a task that is already running finish.
      if (deadline > deadlineElapsed) {
        deadlineElapsed = deadline;
        Future<?> pendingFuture = this.timeoutFuture;
        if (pendingFuture != null) {

          pendingFuture.cancel(false);
        }

        // Force-releases the lock once the timeout elapses.
        timeoutFuture = this.executor.schedule(() -> {
          synchronized (lock) {
            if (isHeld()) {
              Log.e("WakeLock", String.valueOf(wakeLockTag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
              drainPending();
              if (!isHeld()) {
                return;
              }
              // Setting the count to 1 makes the following release reach zero even when refCounted
              // is true, so the platform lock is fully freed, and the reentrant monitor lets
              // release take lock again.
              references = 1;
              release();
            }
          }
        },

        timeout, TimeUnit.MILLISECONDS);
      }
    }
  }

  public final void release() {
    synchronized (lock) {
      if (isHeld()) {

        // Counted mode frees the lock only on the release that matches the last acquire, while
        // uncounted mode frees it on any release.
        if (refCounted) {
          references--;
          if (references > 0) {
            return;
          }
        } else {
          references = 0;
        }

        drainPending();

        Iterator<ReferenceHolder> iterator = holders.values().iterator();
        while (iterator.hasNext()) {
          iterator.next().count = 0;
        }
        holders.clear();

        Future<?> future = timeoutFuture;
        if (future != null) {

          future.cancel(false);
          this.timeoutFuture = null;
          deadlineElapsed = 0;
        }
        holdCount = 0;

        // If the platform lock is no longer held, only a log is written and the release token
        // stays set, because the return comes before the finally block.
        if (!wakeLock.isHeld()) {

          Log.e(
              "WakeLock",
              String.valueOf(wakeLockTag).concat(" should be held!")
          );
          return;
        }

        try {
          wakeLock.release();
        } catch (RuntimeException e) {
          // Only an exception whose class is exactly RuntimeException is logged and swallowed, and
          // any subclass is rethrown after the finally block clears the token.
          if (!e.getClass().equals(RuntimeException.class)) {
            throw e;
          }

          Log.e(
              "WakeLock",
              String.valueOf(wakeLockTag).concat(" failed to release!"),
              e
          );

        } finally {
          if (releaseToken != null) {

            releaseToken = null;
          }
        }
      }
    }
  }
}
