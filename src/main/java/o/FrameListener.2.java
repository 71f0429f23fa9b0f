package o;

/** Listener for frames. */
public interface FrameListener {
    /**
     * This is the only method, so a lambda can implement this interface.
     */
    void onFrame(Frame frame);
}
