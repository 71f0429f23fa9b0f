/*
 * Carries a list of strings and a list of LocalCertificate objects across a Parcel. The
 * constructor reads them back in the same order writeToParcel writes them.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CertificateBundle implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel and allocate typed arrays of them.
     */
    public static final Parcelable.Creator<CertificateBundle> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return new CertificateBundle(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return new CertificateBundle[i];
        }
    };
    public final List<String> names;
    final List<LocalCertificate> certificates;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order must match writeToParcel: the string list first, then the typed list.
     * Swapping either side corrupts unparcelling.
     */
    CertificateBundle(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.certificates = parcel.createTypedArrayList(LocalCertificate.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.certificates);
    }
}
