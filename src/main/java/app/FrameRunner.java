/*
 * Adapts a Runnable to a Choreographer frame callback; each frame it is posted for runs the
 * Runnable and ignores the frame time.
 */
package app;

import android.view.Choreographer;

public final class FrameRunner implements Choreographer.FrameCallback {
  public final Runnable callback;
  
  public FrameRunner(Runnable callback) {
    this.callback = callback;
  }
  
  public final void doFrame(long frameTimeNanos) {
    this.callback.run();
  }
}
