/*
 * Parcelable value that carries a result code, a ServiceFeature array, an extras Bundle and
 * TelemetrySettings. writeToParcel writes them as numbered fields inside an object header, and
 * ConnectionDetailsCreator reads them back by the same numbers.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionDetails extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionDetails> CREATOR = new ConnectionDetailsCreator();
    int code;
    ServiceFeature[] features;
    Bundle extras;
    TelemetrySettings telemetrySettings;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 4 used here must match the ids that ConnectionDetailsCreator checks. The
        // position returned here is passed to finishObjectHeader to close the object.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelWriter.writeParcelableArray(parcel, 2, this.features, flags, false);
        ParcelWriter.writeInt(parcel, 3, this.code);
        ParcelWriter.writeParcelable(parcel, 4, this.telemetrySettings, flags, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    ConnectionDetails(Bundle extras, ServiceFeature[] features, int code, TelemetrySettings telemetrySettings) {
        this.extras = extras;
        this.features = features;
        this.code = code;
        this.telemetrySettings = telemetrySettings;
    }

    public ConnectionDetails() {
    }
}
