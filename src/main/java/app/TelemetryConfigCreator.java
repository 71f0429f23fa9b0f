/*
 * Reads a TelemetryConfig from a Parcel by consuming field headers up to the end offset taken from
 * the object header. Field ids 1 to 5 fill the version, the two telemetry flags, the batch period
 * and the batch limit, and unknown ids are skipped. A field missing from the parcel keeps its zero
 * or false default.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int batchPeriodMillis = 0;
        boolean invocationTelemetryEnabled = false;
        boolean timingTelemetryEnabled = false;
        int maxInvocationsInBatch = 0;
        // The loop needs each read to move dataPosition forward; skipUnknownField moves past any
        // id that the switch does not handle.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    invocationTelemetryEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    timingTelemetryEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    batchPeriodMillis = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    maxInvocationsInBatch = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading ended exactly at the declared end of the object.
        ParcelReader.ensureAtEnd(parcel, end);
        return new TelemetryConfig(version, invocationTelemetryEnabled, timingTelemetryEnabled, batchPeriodMillis, maxInvocationsInBatch);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array, so the result can be cast to TelemetryConfig[].
        return new TelemetryConfig[size];
    }
}
