/*
 * Callback for event start and finish, and for asking whether more events remain.
 */
package o;

public interface NextEvent
{
    public void onEventFinished();
    public boolean hasMoreEvents();
    public void onEventStarted();
}
