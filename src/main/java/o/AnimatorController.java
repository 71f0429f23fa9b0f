package o;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

/**
 * Contract for driving one animator. setAnimator picks the animator that start, cancel, isRunning
 * and getState refer to. The meaning of the int values from getState is left to implementations.
 */
public interface AnimatorController {
    /**
     * Creates an {@link AnimatorSet}.
     *
     * @return an AnimatorSet
     */
    AnimatorSet createAnimatorSet();

    /**
     * Sets the animator to control
     *
     * @param animator animator
     */
    void setAnimator(Animator animator);

    /**
     * Starts the animation
     */
    void start();

    /**
     * Cancel the animation.
     */
    void cancel();

    /**
     * Adds a listener to the animations.
     *
     * @param stateListener listener to be added
     */
    void addListener(StateListener stateListener);

    /**
     * Retrieves all the listeners attached to the controller,
     *
     * @return a list of animator listeners
     */
    List<Animator.AnimatorListener> getListeners();

    /**
     * Returns whether the animator is running
     *
     * @return result
     */
    boolean isRunning();

    /**
     * Returns the current state of the animator
     *
     * @return result
     */
    int getState();

    /**
     * Called when ready.
     */
    void onReady();

}
