/*
 * Rebuilds a GoogleMapOptions object from a Parcel that stores tagged fields. It first reads where
 * the object's data ends, then reads fields one at a time by numeric id until the parcel position
 * reaches that end. Each known id fills one local variable, and that variable keeps its starting
 * value when the field is absent. Unknown ids are skipped, so data that carries extra fields still
 * parses. The collected values are then passed in order to the GoogleMapOptions constructor, and
 * the end is checked once more before that.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleMapOptionsCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Reads the object's header and returns the parcel position where its fields stop; the
        // loop below stops once it reaches that position.
        int end = ParcelFieldReader.readObjectEnd(parcel);
        // Byte fields start at -1, int fields at 0 and object fields at null, and each keeps that
        // value if its id never appears in the parcel.
        byte flag2 = -1;
        byte flag3 = -1;
        int intValue4 = 0;
        com.google.android.gms.maps.model.CameraPosition cameraPosition = null;
        byte flag6 = -1;
        byte flag7 = -1;
        byte flag8 = -1;
        byte flag9 = -1;
        byte flag10 = -1;
        byte flag11 = -1;
        byte flag12 = -1;
        byte flag14 = -1;
        byte flag15 = -1;
        Float floatValue16 = null;
        Float floatValue17 = null;
        com.google.android.gms.maps.model.LatLngBounds latLngBounds = null;
        byte flag19 = -1;
        Integer integerValue20 = null;
        String stringValue21 = null;
        int intValue23 = 0;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            // Each field begins with a header that holds its id; the same header goes to the
            // reader or to skipField so that exactly that field's data is consumed.
            int header = ParcelFieldReader.readFieldHeader(parcel);
            switch(ParcelFieldReader.fieldId(header))
            {
            default:
                // Ids with no case here, such as 1, 13 and 22, are skipped by their header, so the
                // fields that follow stay aligned.
                ParcelFieldReader.skipField(parcel, header);
                break;

            case 21:
                // Fields can arrive in any order, and if an id appears twice the later value
                // overwrites the earlier one.
                stringValue21 = ParcelFieldReader.readString(parcel, header);
                break;

            case 23:
                intValue23 = ParcelFieldReader.readInt(parcel, header);
                break;

            case 2:
                flag2 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 3:
                flag3 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 4:
                intValue4 = ParcelFieldReader.readInt(parcel, header);
                break;

            case 5:
                // Nested parcelable values are rebuilt through their own CREATOR.
                cameraPosition = ParcelFieldReader.readParcelable(parcel, header, com.google.android.gms.maps.model.CameraPosition.CREATOR);
                break;

            case 6:
                flag6 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 7:
                flag7 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 8:
                flag8 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 9:
                flag9 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 10:
                flag10 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 11:
                flag11 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 12:
                flag12 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 14:
                flag14 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 15:
                flag15 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 16:
                // The boxed readers return Float and Integer, so an absent field stays null and is
                // not confused with zero.
                floatValue16 = ParcelFieldReader.readFloatObject(parcel, header);
                break;

            case 17:
                floatValue17 = ParcelFieldReader.readFloatObject(parcel, header);
                break;

            case 18:
                latLngBounds = ParcelFieldReader.readParcelable(parcel, header, com.google.android.gms.maps.model.LatLngBounds.CREATOR);
                break;

            case 19:
                flag19 = ParcelFieldReader.readByte(parcel, header);
                break;

            case 20:
                integerValue20 = ParcelFieldReader.readIntegerObject(parcel, header);
                break;
            }
        } while(true);
        // Checks that the position reached agrees with the end read at the start, because the loop
        // only stops once the position is at or past it.
        ParcelFieldReader.checkEnd(parcel, end);
        // Arguments must follow the constructor's parameter order, and ids 1, 13 and 22 are not
        // passed at all.
        return new com.google.android.gms.maps.GoogleMapOptions(flag2, flag3, intValue4, cameraPosition, flag6, flag7, flag8, flag9, flag10, flag11, flag12, flag14, flag15, floatValue16, floatValue17, latLngBounds, flag19, integerValue20, stringValue21, intValue23);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // Lets the Parcelable machinery allocate a typed array whose elements all start as null.
        return new com.google.android.gms.maps.GoogleMapOptions[size];
    }
}
