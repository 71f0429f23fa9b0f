/*
 * Runs as a task that sends the tracker's current screen, together with the app's package name, to
 * a service session. It sends the listener's id, data and extra, or 0 and nulls when there is no
 * listener.
 */
package o;

import android.os.RemoteException;

final class ServiceNotifier implements Runnable {
    private final ServiceListener listener;
    private final ScreenTracker tracker;
    ServiceNotifier(ScreenTracker bridge, ServiceListener state){
        listener = state;
        tracker =bridge;
    }

    @Override
    public final void run(){
     ServiceSession session = ScreenTracker.getSession(tracker);
     // Without a session, the send is skipped and a warning is logged.
     if(session == null){
         tracker.getBridge().getChannel().warn("Failed to send current screen to service");
         return;
     }
        try{
         ServiceListener state = listener;
         if(state == null){
             session.sendScreen(0L, null, null, tracker.getContext().getPackageName());
         }else{
             session.sendScreen(state.id, listener.data, listener.extra, tracker.getContext().getPackageName());
         }
        // The screen is marked as sent only after sendScreen returns; on a RemoteException the
        // error is logged and nothing is marked.
        tracker.markSent();
        }catch(RemoteException remoteexception){
        tracker.getBridge().getChannel().error("Failed to send current screen to the service", remoteexception);
        }
}

}
