/*
 * Single-method callback invoked with a Frames value.
 */
package o;

interface FramesListener {
  void onFrames(Frames frames);
}
