/*
 * Carries a message and a Play services Status as a transport exception that can cross process
 * boundaries as a Parcelable. The parcel constructor and writeToParcel must read and write the
 * same fields in the same order: message string first, then status.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public class GooglePayException extends TransportException implements Parcelable {
    public static final Parcelable.Creator<GooglePayException> CREATOR;
    private final Status status;
    
    static {
        // Parcelable.Creator rebuilds instances from a parcel through the protected constructor
        // and allocates typed arrays.
        CREATOR = new Parcelable.Creator<GooglePayException>() {
            @Override
            public GooglePayException createFromParcel(final Parcel parcel) {
                return new GooglePayException(parcel);
            }
            
            @Override
            public GooglePayException[] newArray(final int n) {
                return new GooglePayException[n];
            }
        };
    }
    
    GooglePayException(final String s, final Status status) {
        super(s);
        this.status = status;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    protected GooglePayException(final Parcel parcel) {
        super(parcel.readString());
        // Status is read with its own class loader so the framework can instantiate it.
        this.status = (Status)parcel.readParcelable(Status.class.getClassLoader());
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.getMessage());
        parcel.writeParcelable(this.status, 0);
    }
}
