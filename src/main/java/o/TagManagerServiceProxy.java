/*
 * Client proxy for the tag manager service over a binder. Methods that send a request write the
 * interface token first, then their arguments, and send it with transactOneWay under a fixed
 * transaction code.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class TagManagerServiceProxy extends ProxyBase implements TagManagerInterface {
    TagManagerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.tagmanager.internal.ITagManagerService");
    }

    @Override
    public final void initialize() {
        transactOneWay(102, newParcelWithToken());
    }

    @Override
    public final void logEvent(String s, Bundle bundle, String event, long time_millis, boolean with_data_layer) {
        // The write order is the wire format: the remote side reads the values in exactly this
        // sequence, so they must not be reordered.
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(s);
        ParcelHelper.writeBundle(parcel, bundle);
        parcel.writeString(event);
        parcel.writeLong(time_millis);
        // Booleans travel as an int, 1 for true and 0 for false.
        parcel.writeInt(with_data_layer ? 1 : 0);
        this.transactOneWay(101, parcel);
    }

    @Override
    public final void loadContainer(String container_id, String tag_id, String resource_id, ContainerCallback parcelable) {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(container_id);
        parcel.writeString(tag_id);
        parcel.writeString(null);
        ParcelHelper.writeCallback(parcel, parcelable);
        this.transactOneWay(2, parcel);
    }

    @Override
    public final void clearDataLayer() {
        transactOneWay(3, newParcelWithToken());
    }

    @Override
    public final void pushValue(String container_id, String tag_id, String resource_id) {
        throw null;
    }
}
