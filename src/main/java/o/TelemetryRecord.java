/*
 * Parcelable pairing an int code with a list. It is written as an object header, field 1 holding
 * the code and field 2 holding the list, after which the payload size is patched back into the
 * header. CREATOR rebuilds it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class TelemetryRecord extends ParcelableBase {
    public static final Parcelable.Creator<TelemetryRecord> CREATOR = new TelemetryRecordCreator();
    public final int code;
    public List list;

    public TelemetryRecord(int code, List list) {
        this.code = code;
        this.list = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a size placeholder that is filled in at the end.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Start of the payload, with the size placeholder sitting just before it at start - 4.
        int start = parcel.dataPosition();
        int code = this.code;
        // Header of field 1 (int, 4 bytes).
        parcel.writeInt(262145);
        parcel.writeInt(code);
        ParcelWriter.writeParcelableList(parcel, 2, this.list, false);
        int end = parcel.dataPosition();
        // Seeks back to the placeholder and writes the payload length end - start. The restored
        // position then lets later writes append after this object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
