/*
 * Forwards connection callbacks to a ConnectionHandler: onConnected2 hands its bundle to the
 * handler's onSaveState, and onSuspended passes the cause code through unchanged.
 */
package o;

import android.os.Bundle;

final class ClearFlickAdapter implements ConnectionSource.Callbacks {
   final ConnectionHandler flick;

   ClearFlickAdapter(ConnectionHandler flick) {
      this.flick = flick;
   }

   @Override
   public final void onConnected2(Bundle bundle) {
      this.flick.onSaveState(bundle);
   }

   @Override
   public final void onSuspended(int cause) {
      this.flick.onSuspended(cause);
   }
}
