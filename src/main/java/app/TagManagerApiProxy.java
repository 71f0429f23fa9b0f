/*
 * Acts as the client side of a Binder interface: each call packs its arguments into a Parcel and
 * sends it to the remote object under a numeric transaction code. The descriptor string given to
 * the base class names the remote interface.
 */
package app;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class TagManagerApiProxy extends ProxyBase implements TagManagerApi {
   TagManagerApiProxy(IBinder binder) {
      super(binder, "com.google.android.gms.tagmanager.ITagManagerApi");
   }

   @Override
   public final void initialize(IObjectWrapper wrapper, ResourceCallback resourceCallback, ActionCallback actionCallback) {
      // Arguments must be written in the exact order the remote side reads them; reordering these
      // writes would shift every value.
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeValue(parcel, wrapper);
      ParcelHelper.writeValue(parcel, resourceCallback);
      ParcelHelper.writeValue(parcel, actionCallback);
      // Code 1 here and code 3 in sendIntentWithCallbacks tell the remote side which call the
      // parcel carries.
      this.transact(1, parcel);
   }

   @Override
   public final void sendIntent(Intent intent, IObjectWrapper wrapper) {
      throw new NullPointerException();
   }

   @Override
   public final void sendIntentWithCallbacks(Intent intent, IObjectWrapper wrapper, IObjectWrapper secondWrapper, ResourceCallback resourceCallback, ActionCallback actionCallback) {
      Parcel parcel = this.obtainParcel();
      // The intent goes first through writeIntent, followed by the two wrappers and the two
      // callbacks in parameter order.
      ParcelHelper.writeIntent(parcel, intent);
      ParcelHelper.writeValue(parcel, wrapper);
      ParcelHelper.writeValue(parcel, secondWrapper);
      ParcelHelper.writeValue(parcel, resourceCallback);
      ParcelHelper.writeValue(parcel, actionCallback);
      this.transact(3, parcel);
   }
}
