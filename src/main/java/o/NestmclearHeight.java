/*
 * Holds a list and two booleans and writes them to a Parcel as one object of three numbered
 * fields, back-filling the object's byte length once the fields are written. The nested Builder
 * offers mutable fields of the same kind, with both flags starting false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class NestmclearHeight extends clearInitializationVector {
    public static final Parcelable.Creator<NestmclearHeight> CREATOR = new NestmclearZ();
    private final List onActivityLayout;
    private final boolean ICustomTabsCallback;
    private final boolean extraCallback;

    public NestmclearHeight(List list, boolean z, boolean z2) {
        this.onActivityLayout = list;
        this.ICustomTabsCallback = z;
        this.extraCallback = z2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        List list = this.onActivityLayout;
        // Object header; its length is filled in once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start points just past the zero placeholder, so start - 4 is where the length will go.
        int start = parcel.dataPosition();
        // Field 1 is the list, passed through an unmodifiable view.
        clearEncyptionPublicKeyId.writeParcelableList(parcel, 1, j$.util.DesugarCollections.unmodifiableList(list), false);
        int z = this.ICustomTabsCallback ? 1 : 0;
        // Field 2, 4 bytes
        parcel.writeInt(262146);
        parcel.writeInt(z);
        int z2 = this.extraCallback ? 1 : 0;
        // Field 3, 4 bytes
        parcel.writeInt(262147);
        parcel.writeInt(z2);
        int end = parcel.dataPosition();
        // The placeholder is overwritten with the byte count of the fields alone, then the
        // position returns to end so later writes follow the object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static final class Builder {
        public final ArrayList extraCallbackWithResult = new ArrayList();
        public boolean extraCallback = false;
        public boolean ICustomTabsCallback = false;
    }
}
