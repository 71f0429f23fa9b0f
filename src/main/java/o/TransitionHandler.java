/*
 * Subclasses supply begin and execute. canSkip returns false unless overridden, and listener is a
 * public callback field.
 */
package o;

public abstract class TransitionHandler {
    public TransitionCallback listener;

    public boolean canSkip() {
        return false;
    }

    public abstract void execute(TransitionContext transitionContext, TransitionArgs transitionArgs);

    public abstract void begin();
}
