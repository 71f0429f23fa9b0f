/*
 * Rebuilds StreetViewPanoramaOptions from a parcel laid out as a run of tagged fields. A leading
 * header gives the end position. Each field header's id then picks which local that field is read
 * into, and ids not listed are skipped. Fields missing from the parcel keep their starting values
 * (null objects, zero bytes) when the constructor is called.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End is the data position where this object's fields stop, and the loop reads fields
        // until it reaches it.
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        com.google.android.gms.maps.model.StreetViewPanoramaCamera camera = null;
        String text = null;
        com.google.android.gms.maps.model.LatLng latLng = null;
        Integer number = null;
        PanoramaSource source = null;
        // Absent flag fields reach the constructor as 0.
        byte flag6 = 0;
        byte flag7 = 0;
        byte flag8 = 0;
        byte flag9 = 0;
        byte flag10 = 0;
        // Each field header carries the id that picks the value it is read into
        while (parcel.dataPosition() < end) {
            // The same header is handed to every read below, so each reader gets the field it
            // describes. If an id appears twice, the later value overwrites the earlier one.
            int header = ParcelFieldReader.readFieldHeader(parcel);
            switch (ParcelFieldReader.fieldId(header)) {
                case 2:
                    camera = ParcelFieldReader.readParcelable(parcel, header,
                            com.google.android.gms.maps.model.StreetViewPanoramaCamera.CREATOR);
                    continue;
                case 3:
                    text = ParcelFieldReader.readString(parcel, header);
                    continue;
                case 4:
                    latLng = ParcelFieldReader.readParcelable(parcel, header,
                            com.google.android.gms.maps.model.LatLng.CREATOR);
                    continue;
                case 5:
                    number = ParcelFieldReader.readIntegerObject(parcel, header);
                    continue;
                case 6:
                    flag6 = ParcelFieldReader.readByte(parcel, header);
                    continue;
                case 7:
                    flag7 = ParcelFieldReader.readByte(parcel, header);
                    continue;
                case 8:
                    flag8 = ParcelFieldReader.readByte(parcel, header);
                    continue;
                case 9:
                    flag9 = ParcelFieldReader.readByte(parcel, header);
                    continue;
                case 10:
                    flag10 = ParcelFieldReader.readByte(parcel, header);
                    continue;
                case 11:
                    source = ParcelFieldReader.readParcelable(parcel, header, PanoramaSource.CREATOR);
                    continue;
                // Ids not listed, including 1, are passed to skipField with their header, so the
                // loop moves on instead of failing.
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    continue;
            }
        }
        // After the loop, the position is checked against end.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 to 10 in order, with source (id 11) last.
        return new com.google.android.gms.maps.StreetViewPanoramaOptions(camera, text, latLng, number, flag6, flag7,
                flag8, flag9, flag10, source);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i with every slot null.
        return new com.google.android.gms.maps.StreetViewPanoramaOptions[i];
    }
}
