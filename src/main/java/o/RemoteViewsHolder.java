/*
 * Parcelable holder of a names array, an ids array, a RemoteViews and a byte array, written as
 * fields 1 to 4. The Creator comes from getRadius. The fields are package-visible and mutable, and
 * the private no-argument constructor leaves every field null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

public final class RemoteViewsHolder extends clearInitializationVector {
    public static final Parcelable.Creator<RemoteViewsHolder> CREATOR = new getRadius();
    String[] names;
    int[] ids;
    RemoteViews views;
    byte[] data;

    private RemoteViewsHolder() {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int requestUtf81 = clearEncyptionPublicKeyId.beginObjectHeader(out);
        clearEncyptionPublicKeyId.writeStringArray(out, 1, this.names, false);
        clearEncyptionPublicKeyId.writeIntArray(out, 2, this.ids, false);
        clearEncyptionPublicKeyId.writeParcelable(out, 3, this.views, flags, false);
        clearEncyptionPublicKeyId.writeByteArray(out, 4, this.data, false);
        clearEncyptionPublicKeyId.finishObjectHeader(out, requestUtf81);
    }

    public RemoteViewsHolder(String[] names, int[] ids, RemoteViews views, byte[] data) {
        this.names = names;
        this.ids = ids;
        this.views = views;
        this.data = data;
    }
}
