/*
 * Flattens a parcelable into raw bytes through a Parcel taken from the pool.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static final <T extends Parcelable> byte[] toByteArray(T parcelable) {
        Intrinsics.checkNotNull(parcelable, "");
        Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "");
        // writeParcelable writes the class name ahead of the contents, so reading the bytes back
        // needs readParcelable with a suitable class loader.
        parcel.writeParcelable((Parcelable) parcelable, 0);
        byte[] bytes = parcel.marshall();
        // The parcel goes back to the pool only after marshall has copied out its bytes.
        parcel.recycle();
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        return bytes;
    }
}
