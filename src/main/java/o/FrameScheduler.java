/*
 * Drives per-frame callbacks on the calling thread through the Android Choreographer, and
 * getInstance gives each thread its own FrameScheduler. On each frame the posted callback records
 * the uptime, runs every listed callback that has no due time or whose due time has passed, and
 * drops null slots from the list when needsCleanup is set. It then posts itself again while any
 * callbacks remain. The Token links a ChoreographerScheduler back to the FrameScheduler whose
 * state it reads and writes.
 */
package o;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

class FrameScheduler {

  /**
   * Reaches its owning FrameScheduler through the token; each schedule() call asks for one more
   * frame.
   */
  static abstract class Scheduler {

    final FrameScheduler.Token token;

    Scheduler(FrameScheduler.Token token) {
      this.token = token;
    }

    abstract void schedule();
  }

  static class ChoreographerScheduler extends FrameScheduler.Scheduler {
    private final Choreographer choreographer;
    private final Choreographer.FrameCallback frameCallback;

    ChoreographerScheduler(FrameScheduler.Token token) {
      super(token);
      choreographer = Choreographer.getInstance();
      frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long statTimeNanos) {
          // lastFrameTime is stored before the loop, so every callback run in this frame gets the
          // same timestamp.
          final FrameScheduler.Token token = ChoreographerScheduler.this.token;
          token.frameScheduler.lastFrameTime = SystemClock.uptimeMillis();
          final FrameScheduler frameScheduler = token.frameScheduler;
          final long lastFrameTime = frameScheduler.lastFrameTime;
          // Check if we have passed the due time
          long time = SystemClock.uptimeMillis();
          for (int i = 0; i < frameScheduler.callbacks.size(); i++) {
            FrameScheduler.Callback c = frameScheduler.callbacks.get(i);
            if (c != null) {
              Long val = frameScheduler.dueTimes.get(c);
              // A callback with no due time runs on every frame. One with a due time is skipped
              // until the time has strictly passed: with a due time of 1000 and a current time of
              // 1005, the entry is removed and the callback runs, and from then on it runs every
              // frame. With a due time of 1010 it is skipped this frame.
              if (val == null || val < time) {
                if (val != null) {
                  frameScheduler.dueTimes.remove(c);
                }
                c.run(lastFrameTime);
              }
            }
          }
          // Walking from the end backwards means removing a null slot never shifts an index that
          // is still to be checked.
          if (frameScheduler.needsCleanup) {
            for (int i = frameScheduler.callbacks.size() - 1; i >= 0; i--) {
              FrameScheduler.Callback c = frameScheduler.callbacks.get(i);
              if (c == null) {
                frameScheduler.callbacks.remove(i);
              }
            }
            frameScheduler.needsCleanup = false;
          }
          // A Choreographer frame callback fires once, so it is posted again only while callbacks
          // remain; an empty list stops the frames.
          if (token.frameScheduler.callbacks.size() > 0) {
            final FrameScheduler frameScheduler1 = token.frameScheduler;
            FrameScheduler.Scheduler scheduler = frameScheduler1.scheduler;
            if (scheduler == null) {
              // No scheduler yet? Let's create one.
              scheduler = new FrameScheduler.ChoreographerScheduler(frameScheduler1.token);
              frameScheduler1.scheduler = scheduler;
            }
            scheduler.schedule();
          }
        }
      };
    }

    @Override
    final void schedule() {
      choreographer.postFrameCallback(frameCallback);
    }
  }

  Scheduler scheduler;


  static interface Callback {
    boolean run(long frameTime);
  }

  /**
   * Uptime in milliseconds before which a callback is skipped; the entry is removed once it has
   * passed.
   */
  final DelayMap<Callback, Long> dueTimes = new DelayMap<Callback, Long>();
  final ArrayList<Callback> callbacks = new ArrayList<Callback>();
  final Token token = new Token(this);
  long lastFrameTime = 0L;
  boolean needsCleanup = false;

  /**
   * One FrameScheduler per thread, created on the first getInstance call on that thread.
   */
  private static ThreadLocal<FrameScheduler> instances = new ThreadLocal<FrameScheduler>();

  public static FrameScheduler getInstance() {
    if (instances.get() == null) {
      instances.set(new FrameScheduler());
    }
    return instances.get();
  }

  static class Token {
    final FrameScheduler frameScheduler;

    Token(FrameScheduler frameScheduler) {
      this.frameScheduler = frameScheduler;
    }
  }
}
