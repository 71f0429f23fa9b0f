/*
 * Lets callers bracket work between onActivityResized, which acquires the lock, and
 * onActivityLayout, which releases it.
 */
package o;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Guard that locks and unlocks the wrapped {@link Lock}. */
public class LockGuard implements onFaceDetection {
  private final Lock lock;

  public LockGuard() {
    this(new ReentrantLock());
  }
  /**
   * The byte argument is ignored; this builds the same default ReentrantLock as the no-argument
   * form.
   */
  public LockGuard(byte marker) {
    this(new ReentrantLock());
  }
  public LockGuard(Lock lock) {
    getGroupOfPlatformPermission.extraCallback(lock, "");
    this.lock = lock;
  }

  @Override
  public void onActivityResized() {
    lock.lock();
  }

  @Override
  public final void onActivityLayout() {
    // With a ReentrantLock, calling this from a thread that does not hold the lock throws
    // IllegalMonitorStateException.
    lock.unlock();
  }
}
