/*
 * Receives touch events: an interception query that returns a boolean, then down, move and up
 * notifications.
 */
package o;

public interface TouchListener
{
    boolean onTouchIntercepted(TouchEvent touchEvent);
    void onTouchDown(TouchEvent touchEvent);
    void onTouchMove(TouchEvent touchEvent);
    void onTouchUp(TouchEvent touchEvent);
}
