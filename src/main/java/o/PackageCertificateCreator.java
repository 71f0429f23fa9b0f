/*
 * Rebuilds PackageCertificate objects from a parcel. It reads tagged fields up to the end offset
 * given by the object header, then passes the collected values to the IBinder constructor, which
 * resolves the certificate.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Android Parcelable {@code Parcelable.Creator<PackageCertificate>} implementation.
 */
public final class PackageCertificateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the data position where this object ends, and the loop
        // below stops there.
        int end = clearPlainCustomRequestHeaders.validateObjectHeader(parcel);
        String packageName = null;
        IBinder binder = null;
        boolean allowTestKeys = false;
        // Any field missing from the parcel keeps its default here: null name and binder, false
        // flags.
        boolean ignoreTestKeys = false;
        while (parcel.dataPosition() < end) {
            int header = clearPlainCustomRequestHeaders.readHeader(parcel);
            // The field id taken from each header chooses the slot, and ids 1 to 4 match those
            // written by PackageCertificate.writeToParcel.
            switch (clearPlainCustomRequestHeaders.ICustomTabsCallback(header)) {
                case 1:
                    packageName = clearPlainCustomRequestHeaders.createString(parcel, header);
                    break;
                case 2:
                    binder = clearPlainCustomRequestHeaders.readIBinder(parcel, header);
                    break;
                case 3:
                    allowTestKeys = clearPlainCustomRequestHeaders.readBoolean(parcel, header);
                    break;
                case 4:
                    ignoreTestKeys = clearPlainCustomRequestHeaders.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using their header, so a parcel with extra fields
                    // still parses.
                    clearPlainCustomRequestHeaders.skipUnknownField(parcel, header);
                    break;
            }
        }
        clearPlainCustomRequestHeaders.ensureAtEnd(parcel, end);
        return new PackageCertificate(packageName, binder, allowTestKeys, ignoreTestKeys);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PackageCertificate[size];
    }
}
