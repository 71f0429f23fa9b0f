/*
 * Rebuilds a setBitmapHash from a Parcel written as numbered fields.
 * clearPlainCustomRequestHeaders.agx_ yields the end position. The loop reads one header at a
 * time, routes the field id taken from it to the matching helper, and stores the value in a local,
 * so fields may arrive in any order and a repeated id keeps its last value. After the loop, agi_
 * is called with end, and every local goes to the setBitmapHash constructor.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = clearPlainCustomRequestHeaders.agx_(parcel);
        LatLng latLng = null;
        String str = null;
        String str2 = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        String str3 = null;
        float f = 0.0f;
        float f2 = 0.0f;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        float f3 = 0.0f;
        // Defaults apply when a field id never appears: f4 starts at 0.5f and f6 at 1.0f, the
        // other numbers and booleans at zero or false, and strings and binders at null; e.g. a
        // parcel holding only field 2 yields f4 0.5 and f6 1.0.
        float f4 = 0.5f;
        float f5 = 0.0f;
        float f6 = 1.0f;
        float f7 = 0.0f;
        int i = 0;
        int i2 = 0;
        float f8 = 0.0f;
        // Stops once the read position reaches the end value from agx_, so the loop never reads
        // past this object's data.
        while (parcel.dataPosition() < end) {
            int header = clearPlainCustomRequestHeaders.agq_(parcel);
            switch (clearPlainCustomRequestHeaders.ICustomTabsCallback(header)) {
                case 2:
                    latLng = clearPlainCustomRequestHeaders.agc_(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    str = clearPlainCustomRequestHeaders.agd_(parcel, header);
                    break;
                case 4:
                    str2 = clearPlainCustomRequestHeaders.agd_(parcel, header);
                    break;
                case 5:
                    iBinder = clearPlainCustomRequestHeaders.agr_(parcel, header);
                    break;
                case 6:
                    f = clearPlainCustomRequestHeaders.ago_(parcel, header);
                    break;
                case 7:
                    f2 = clearPlainCustomRequestHeaders.ago_(parcel, header);
                    break;
                case 8:
                    z = clearPlainCustomRequestHeaders.agj_(parcel, header);
                    break;
                case 9:
                    z2 = clearPlainCustomRequestHeaders.agj_(parcel, header);
                    break;
                case 10:
                    z3 = clearPlainCustomRequestHeaders.agj_(parcel, header);
                    break;
                case 11:
                    f3 = clearPlainCustomRequestHeaders.ago_(parcel, header);
                    break;
                case 12:
                    f4 = clearPlainCustomRequestHeaders.ago_(parcel, header);
                    break;
                case 13:
                    f5 = clearPlainCustomRequestHeaders.ago_(parcel, header);
                    break;
                case 14:
                    f6 = clearPlainCustomRequestHeaders.ago_(parcel, header);
                    break;
                case 15:
                    f7 = clearPlainCustomRequestHeaders.ago_(parcel, header);
                    break;
                // No case handles id 16 or 1, so those take the default branch like any other
                // unlisted id.
                case 17:
                    i = clearPlainCustomRequestHeaders.ags_(parcel, header);
                    break;
                case 18:
                    iBinder2 = clearPlainCustomRequestHeaders.agr_(parcel, header);
                    break;
                case 19:
                    i2 = clearPlainCustomRequestHeaders.ags_(parcel, header);
                    break;
                case 20:
                    str3 = clearPlainCustomRequestHeaders.agd_(parcel, header);
                    break;
                case 21:
                    f8 = clearPlainCustomRequestHeaders.ago_(parcel, header);
                    break;
                // Unlisted ids are passed to agw_ with their header and are not stored in any
                // local.
                default:
                    clearPlainCustomRequestHeaders.agw_(parcel, header);
                    break;
            }
        }
        clearPlainCustomRequestHeaders.agi_(parcel, end);
        // Argument order follows the constructor, not the field ids: the int from field 17 comes
        // before the binder from field 18, and iBinder from field 5 sits ahead of the floats from
        // fields 6 and 7.
        return new setBitmapHash(latLng, str, str2, iBinder, f, f2, z, z2, z3, f3, f4, f5, f6, f7, i, iBinder2, i2, str3, f8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of nulls of length i, typed as setBitmapHash[] to match what
        // createFromParcel builds.
        return new setBitmapHash[i];
    }
}
