/*
 * Parcelable pairing a name with a Bundle of extras. writeToParcel wraps both in an object header,
 * writing the name as field 2 and the extras as field 3, so a reader must use those same ids.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedBundle extends SafeParcelable {

    public static final Parcelable.Creator<NamedBundle> CREATOR = new NamedBundleCreator();
    String name;
    Bundle extras;

    private NamedBundle() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    NamedBundle(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }
}
