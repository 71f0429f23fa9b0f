/*
 * Rebuilds a ParcelRecord from a parcel written as a sequence of tagged fields. The object header
 * gives the end position, then each field header's id selects which of nine values to read. Fields
 * may arrive in any order, absent ones keep their defaults, and unknown ids are skipped, so the
 * loop runs until the parcel position reaches that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class NewParentViewIdCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFields.validateObjectHeader(parcel);
        int firstInt = 0;
        long firstLong = 0;
        long secondLong = 0;
        String firstString = null;
        String secondString = null;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        // Unlike the other numeric fields, id 9 defaults to -1 rather than 0 when absent.
        int fifthInt = -1;
        while (parcel.dataPosition() < end) {
            int header = ParcelFields.readHeader(parcel);
            switch (ParcelFields.getFieldId(header)) {
                case 1:
                    firstInt = ParcelFields.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = ParcelFields.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = ParcelFields.readInt(parcel, header);
                    break;
                case 4:
                    firstLong = ParcelFields.readLong(parcel, header);
                    break;
                case 5:
                    secondLong = ParcelFields.readLong(parcel, header);
                    break;
                case 6:
                    firstString = ParcelFields.createString(parcel, header);
                    break;
                case 7:
                    secondString = ParcelFields.createString(parcel, header);
                    break;
                case 8:
                    fourthInt = ParcelFields.readInt(parcel, header);
                    break;
                case 9:
                    fifthInt = ParcelFields.readInt(parcel, header);
                    break;
                default:
                    ParcelFields.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against the header's end once the field loop finishes.
        ParcelFields.ensureAtEnd(parcel, end);
        // Arguments go to the constructor in field-id order 1 through 9, not in the order the
        // locals are declared.
        return new ParcelRecord(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString, secondString, fourthInt, fifthInt);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Typed array so callers receive ParcelRecord[] rather than Object[].
        return new ParcelRecord[size];
    }
}
