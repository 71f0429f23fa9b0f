/*
 * Controls a seekable transition: position, playing state, finishing, and Runnable listeners.
 */
package o;

/**
 * Controller for a seekable transition.
 */
public interface AnimationController {
    public long getPosition();

    public void setPosition(long position);

    public boolean isPlaying();

    public void finish();

    public void addListener(Runnable listener);
}
