/*
 * Rebuilds a ParcelRecord from a Parcel laid out as a run of tagged fields. Each header names a
 * field id, and ids 2, 4, 5, 6, 7 and 8 are read into locals. Any other id is skipped, so known
 * fields may arrive in any order or be absent.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the position where the object's data stops; the loop reads headers until the
        // parcel reaches it.
        int end = ParcelReader.readObjectEnd(parcel);
        ArrayList<Integer> firstIds = null;
        String firstText = null;
        String secondText = null;
        ArrayList<Integer> secondIds = null;
        String thirdText = null;
        // A field that never appears keeps its default: a null list or string, or a false flag.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 8: {
                    thirdText = ParcelReader.readString(parcel, header);
                    break;
                }
                case 7: {
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    secondIds = ParcelReader.readIntegerList(parcel, header);
                    break;
                }
                case 5: {
                    secondText = ParcelReader.readString(parcel, header);
                    break;
                }
                case 4: {
                    firstText = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    firstIds = ParcelReader.readIntegerList(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipField(parcel, header);
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(firstIds, firstText, secondText, secondIds, flag, thirdText);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates an array of the requested size with every entry null.
        return new ParcelRecord[i];
    }
}
