/*
 * Parcelable wrapper around a byte array, rebuilt through the setOpacity CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class OffsetY extends clearInitializationVector {
    public static final Parcelable.Creator<OffsetY> CREATOR = new setOpacity();
    final byte[] bytes;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        byte[] bytes = this.bytes;
        // The header position returned by agA_ is handed to agB_ once the array has been written
        // as field 2.
        int headerPosition = clearEncyptionPublicKeyId.agA_(parcel);
        clearEncyptionPublicKeyId.agF_(parcel, 2, bytes, false);
        clearEncyptionPublicKeyId.agB_(parcel, headerPosition);
    }

    OffsetY() {
        super();
        // The no-argument constructor stores an empty array, so this path never leaves bytes null.
        byte[] empty = new byte[0];
        this.bytes = empty;
    }

    public OffsetY(byte[] bytes) {
        this.bytes = bytes;
    }
}
