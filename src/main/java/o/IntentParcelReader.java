/*
 * Rebuilds a SafeParcelable that was stored in an Intent extra as a marshalled byte array, using
 * the given creator.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class IntentParcelReader {
    public static <T extends SafeParcelable> T parseParcelableFromIntent(Intent intent, String str, Parcelable.Creator<T> creator) {
        byte[] byteArrayExtra = intent.getByteArrayExtra(str);
        // A missing extra yields null; a null creator throws NullPointerException only when data
        // is present.
        if (byteArrayExtra == null) {
            return null;
        }
        if (creator != null) {
            Parcel obtain = Parcel.obtain();
            obtain.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
            // Rewind after unmarshall so createFromParcel reads from the start; the parcel is
            // recycled once the object is built.
            obtain.setDataPosition(0);
            T t = creator.createFromParcel(obtain);
            obtain.recycle();
            return t;
        }
        throw new NullPointerException("null reference");
    }
}
