/*
 * Rebuilds ConnectionDetails from a Parcel by reading field headers up to the end offset taken
 * from the object header. Each field is dispatched on its id, so fields may arrive in any order.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        ServiceFeature[] features = null;
        TelemetrySettings telemetrySettings = null;
        // A field missing from the parcel keeps its default: null for the references and 0 for
        // code.
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // An unknown id is skipped using its header rather than failing, and
                            // the loop goes on to the next field.
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            telemetrySettings = ParcelReader.createParcelable(parcel, header, TelemetrySettings.CREATOR);
                        }
                    } else {
                        code = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    features = ParcelReader.createTypedArray(parcel, header, ServiceFeature.CREATOR);
                }
            } else {
                bundle = ParcelReader.createBundle(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the declared end of the object.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionDetails(bundle, features, code, telemetrySettings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionDetails[size];
    }
}
