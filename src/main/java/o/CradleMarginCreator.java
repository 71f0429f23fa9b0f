/*
 * Rebuilds a CradleMargin from a parcel in the tagged-field layout that ParcelReader reads. The
 * object header gives the end position, then each field header's id chooses which value to read
 * until that end is reached. Fields that never appear keep their defaults, and unknown ids are
 * skipped, so extra fields do not stop the read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CradleMarginCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data; the loop below stops once the parcel reaches it.
        int validate = ParcelReader.readObjectHeader(parcel);
        boolean edgesOnFloating = false;
        ArrayList<Integer> edges = null;
        int marginBottom = 0;
        // Unlike the other fields, cradleActive defaults to true when field 2 is absent.
        boolean cradleActive = true;
        while (parcel.dataPosition() < validate) {
            int header;
            header = ParcelReader.readHeader(parcel);
            // A repeated id simply overwrites the earlier value, since each case only assigns.
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    edges = ParcelReader.readIntegerList(parcel, header);
                    break;
                }
                case 2: {
                    cradleActive = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    edgesOnFloating = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    marginBottom = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, validate);
        return new CradleMargin(edges, cradleActive, edgesOnFloating, marginBottom);
    }

    @Override
    public final Object[] newArray(int len) {
        return new CradleMargin[len];
    }
}
