package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultExtras extends AbstractParcelable {

    public static final Parcelable.Creator<ResultExtras> CREATOR = new ResultExtrasCreator();

    private Bundle extras;

    private int resultCode;


    /**
     * Starts with an empty bundle so extras is not null after this constructor.
     */
    private ResultExtras() {
        this.extras = new Bundle();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header: magic value followed by a length placeholder patched below
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int beginObjectHeader = parcel.dataPosition();
        int resultCode2 = this.resultCode;

        // Field 2 header (id 2, size 4) followed by the int value
        parcel.writeInt(262146);
        parcel.writeInt(resultCode2);
        ParcelWriter.writeBundle(parcel, 3, this.extras, false);

        // Write the total object length into the placeholder
        int endPosition = parcel.dataPosition();
        // The placeholder is the int just before beginObjectHeader, and the stored length excludes
        // the magic and length words.
        parcel.setDataPosition(beginObjectHeader - 4);
        parcel.writeInt(endPosition - beginObjectHeader);
        // Restoring the end position lets later writes follow this object instead of overwriting
        // it.
        parcel.setDataPosition(endPosition);
    }

    ResultExtras(int resultCode, Bundle extras) {
        new Bundle();
        this.resultCode = resultCode;
        this.extras = extras;
    }
}
