/*
 * Rebuilds a ParcelRecord from a parcel stored as a sequence of tagged fields. It reads the offset
 * where the object ends, then loops: it reads a header, dispatches on the field id the header
 * carries, and stores the decoded value in a local. Fields absent from the parcel keep the
 * defaults set before the loop, and ids with no case are skipped, so parcels carrying extra ids
 * still decode. After the loop the position is checked against the end, and the record is then
 * built from all the locals.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Offset just past this object's data. The loop stops here rather than at the parcel's
        // end, so any data after this object is left unread.
        int end = ParcelReader.readObjectEnd(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        // A nullable Boolean, so an absent field 21 stays distinct from an explicit false.
        Boolean field21 = null;
        ArrayList<String> field23 = null;
        String field24 = null;
        String field27 = null;
        String field35 = null;
        // Numeric and flag fields start at the values used when the parcel lacks their id.
        // Changing one changes the record built from any parcel missing that field.
        long field6 = 0L;
        long field7 = 0L;
        long field13 = 0L;
        long field14 = 0L;
        long field22 = 0L;
        long field29 = 0L;
        long field34 = 0L;
        // Field 11 defaults to Integer.MIN_VALUE widened to long, not to 0.
        long field11 = -2147483648L;
        // These strings default to empty rather than null, unlike the string fields above.
        String field25 = "";
        String field26 = "";
        String field31 = "";
        String field36 = "";
        // Fields 9 and 16 default to true, and field 30 defaults to 100. The remaining flags and
        // ints start at false or 0.
        boolean field9 = true;
        boolean field10 = false;
        int field15 = 0;
        boolean field16 = true;
        boolean field18 = false;
        boolean field28 = false;
        int field30 = 100;
        int field32 = 0;
        while (parcel.dataPosition() < end) {
            // Each header is read once and passed to the matching value reader, so a field id and
            // its value stay paired.
            int header = ParcelReader.readHeader(parcel);
            // Ids 1, 17, 20 and 33, and any other id without a case, fall through to the default
            // branch.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    field9 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    field10 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.readString(parcel, header);
                    break;
                case 13:
                    field13 = ParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    field14 = ParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    field15 = ParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    field16 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    field18 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    field19 = ParcelReader.readString(parcel, header);
                    break;
                case 21:
                    field21 = ParcelReader.readBooleanObject(parcel, header);
                    break;
                case 22:
                    field22 = ParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    field23 = ParcelReader.readStringList(parcel, header);
                    break;
                case 24:
                    field24 = ParcelReader.readString(parcel, header);
                    break;
                case 25:
                    field25 = ParcelReader.readString(parcel, header);
                    break;
                case 26:
                    field26 = ParcelReader.readString(parcel, header);
                    break;
                case 27:
                    field27 = ParcelReader.readString(parcel, header);
                    break;
                case 28:
                    field28 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    field29 = ParcelReader.readLong(parcel, header);
                    break;
                case 30:
                    field30 = ParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    field31 = ParcelReader.readString(parcel, header);
                    break;
                case 32:
                    field32 = ParcelReader.readInt(parcel, header);
                    break;
                case 34:
                    field34 = ParcelReader.readLong(parcel, header);
                    break;
                case 35:
                    field35 = ParcelReader.readString(parcel, header);
                    break;
                case 36:
                    field36 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping keeps the position aligned with the next header. Without it, the
                    // loop would read the unknown value as if it were a header.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Called with end after the loop, once every field up to the object's end has been
        // consumed.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order and leave out the ids that have no case. The
        // constructor's parameter order must match this list exactly.
        return new ParcelRecord(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator for building typed arrays; every element starts null.
        return new ParcelRecord[i];
    }
}
