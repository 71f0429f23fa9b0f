/*
 * A deprecated parcelable record of ten strings and a flag that writes itself field by field. The
 * strings take ids 2 to 10 and 12, and the flag takes id 11. The fields sit between a header
 * opened first and passed back to agB_ last. Reading goes through
 * setFabAlignmentModeAndReplaceMenu, set as CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class ParcelableRecord extends clearInitializationVector {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new setFabAlignmentModeAndReplaceMenu();
    /**
     * Declaration order differs from id order: ninthString is written as id 10, and tenthString as
     * id 12 after the flag.
     */
    String ninthString;
    boolean flag;
    String tenthString;
    String firstString;
    String secondString;
    String thirdString;
    String fourthString;
    String fifthString;
    String sixthString;
    String seventhString;
    String eighthString;

    /**
     * Leaves every string null and flag false.
     */
    ParcelableRecord() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // The position returned here is kept and handed to agB_ once all eleven fields are
        // written.
        int header = clearEncyptionPublicKeyId.agA_(dest);
        clearEncyptionPublicKeyId.agP_(dest, 2, this.firstString, false);
        clearEncyptionPublicKeyId.agP_(dest, 3, this.secondString, false);
        clearEncyptionPublicKeyId.agP_(dest, 4, this.thirdString, false);
        clearEncyptionPublicKeyId.agP_(dest, 5, this.fourthString, false);
        clearEncyptionPublicKeyId.agP_(dest, 6, this.fifthString, false);
        clearEncyptionPublicKeyId.agP_(dest, 7, this.sixthString, false);
        clearEncyptionPublicKeyId.agP_(dest, 8, this.seventhString, false);
        clearEncyptionPublicKeyId.agP_(dest, 9, this.eighthString, false);
        clearEncyptionPublicKeyId.agP_(dest, 10, this.ninthString, false);
        // The flag sits between the ninth and tenth strings in id order.
        clearEncyptionPublicKeyId.agC_(dest, 11, this.flag);
        clearEncyptionPublicKeyId.agP_(dest, 12, this.tenthString, false);
        clearEncyptionPublicKeyId.agB_(dest, header);
    }

    /**
     * Parameters map to ids in order: str to str9 go to ids 2 to 10, flag to 11 and str10 to 12.
     */
    ParcelableRecord(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, boolean flag, String str10) {
        this.firstString = str;
        this.secondString = str2;
        this.thirdString = str3;
        this.fourthString = str4;
        this.fifthString = str5;
        this.sixthString = str6;
        this.seventhString = str7;
        this.eighthString = str8;
        this.ninthString = str9;
        this.flag = flag;
        this.tenthString = str10;
    }
}
