/*
 * Rebuilds a ParcelRequest from a parcel laid out as a run of id-tagged fields. createFromParcel
 * reads the object header to learn where its data ends. It then reads each field header and uses
 * the field id to pick which local to fill, skipping ids it does not know. Finally it checks that
 * reading stopped exactly at the end and passes the locals to the constructor. Any field missing
 * from the parcel keeps its default: null, false, or true for field 9.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ExpandedTitleColorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data. The loop below stops
        // there.
        int end = ParcelReader.validateHeader(parcel);
        RequestRequirements requirements = null;
        ExtraRequirements extraRequirements = null;
        ArrayList<Integer> integerList = null;
        RequestParameters parameters = null;
        RequestDetails details = null;
        String text = null;
        byte[] bytes = null;
        Bundle bundle = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        // Unlike the other flags, field 9 defaults to true when the parcel does not carry it.
        boolean lastFlag = true;
        while (parcel.dataPosition() < end) {
            // Each header holds both the field id and that field's size, so every read below is
            // given the header.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    requirements = ParcelReader.createParcelable(parcel, header, RequestRequirements.CREATOR);
                    break;
                case 4:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    extraRequirements = ParcelReader.createParcelable(parcel, header, ExtraRequirements.CREATOR);
                    break;
                case 6:
                    integerList = ParcelReader.createIntegerList(parcel, header);
                    break;
                case 7:
                    parameters = ParcelReader.createParcelable(parcel, header, RequestParameters.CREATOR);
                    break;
                case 8:
                    details = ParcelReader.createParcelable(parcel, header, RequestDetails.CREATOR);
                    break;
                case 9:
                    lastFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    text = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    bundle = ParcelReader.createBundle(parcel, header);
                    break;
                case 12:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                // Unknown ids are skipped by size, so a parcel with extra fields can still be
                // read.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // This runs after the loop and checks that the position matches the end read from the
        // object header.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order is not field-id order. For example, the bundle (field 11) is passed last,
        // after the bytes (field 12).
        return new ParcelRequest(firstFlag, secondFlag, requirements, thirdFlag, extraRequirements, integerList, parameters, details, lastFlag, text, bytes, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator requires.
        return new ParcelRequest[i];
    }
}
