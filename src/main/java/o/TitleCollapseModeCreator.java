/*
 * Rebuilds a TitleCollapseMode from a parcel of tagged fields. The object header yields the end
 * position, and each field header's id selects what to read: ids 2 through 10 and 12 are strings,
 * and id 11 is the only boolean. Absent fields stay null or false, and unknown ids are skipped.
 * The values reach the constructor in field-id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitleCollapseModeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Position where this object's data ends; reading stops once the parcel gets there.
        int validate = ParcelReader.readObjectHeader(parcel);
        String title = null;
        String headline = null;
        String description = null;
        String button1 = null;
        String button1Action = null;
        String button2 = null;
        String button2Action = null;
        String section2 = null;
        String section2Action = null;
        String align = null;
        boolean val = false;
        // Fields may arrive in any order; a repeated id overwrites the earlier value, since each
        // case only assigns.
        while (parcel.dataPosition() < validate) {
            int kValue = ParcelReader.readHeader(parcel);
            // Only the id picks the case, but the full header is handed to every read call as
            // well.
            switch (ParcelReader.getFieldId(kValue)) {
                case 2: {
                    title = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 3: {
                    headline = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 4: {
                    description = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 5: {
                    button1 = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 6: {
                    button1Action = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 7: {
                    button2 = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 8: {
                    button2Action = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 9: {
                    section2 = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 10: {
                    section2Action = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 11: {
                    val = ParcelReader.readBoolean(parcel, kValue);
                    break;
                }
                case 12: {
                    align = ParcelReader.readString(parcel, kValue);
                    break;
                }
                // Unknown ids, including id 1, are skipped so that the next header is read from
                // the right place.
                default: {
                    ParcelReader.skipUnknownField(parcel, kValue);
                    break;
                }
            }
        }
        // Checks that reading ended exactly at the recorded end position.
        ParcelReader.ensureAtEnd(parcel, validate);
        return new TitleCollapseMode(title, headline, description, button1, button1Action, button2, button2Action, section2, section2Action, val, align);
    }

    @Override
    public final Object[] newArray(int len) {
        return new TitleCollapseMode[len];
    }
}
