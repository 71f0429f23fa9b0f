/*
 * Carries eleven public fields for one record, with a position held as LatLng, and writes them
 * into a Parcel as numbered fields. The CREATOR is the Parcelable.Creator used to rebuild
 * instances from a Parcel. Two package-private constructors fill the fields: one takes every value
 * explicitly, the other copies an existing record field by field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerRecord extends AbstractParcelable
{

    public static final Parcelable.Creator<MarkerRecord> CREATOR = new MarkerRecordCreator ();
    public String title;
    public String subtitle;
    public LatLng position;
    public long createdAt;
    public boolean visible;
    public String iconUrl;
    public ParcelableEntry primaryAction;
    public long updatedAt;
    public ParcelableEntry secondaryAction;
    public long expiresAt;
    public ParcelableEntry tertiaryAction;

    /**
     * Stores each argument as given with no checks, so null strings, position or actions pass
     * straight through to writeToParcel.
     */
    MarkerRecord(String title, String subtitle, LatLng position, long createdAt, boolean visible, String iconUrl, ParcelableEntry primaryAction, long updatedAt, ParcelableEntry secondaryAction, long expiresAt,
            ParcelableEntry tertiaryAction)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
        this.createdAt = createdAt;
        this.visible = visible;
        this.iconUrl = iconUrl;
        this.primaryAction = primaryAction;
        this.updatedAt = updatedAt;
        this.secondaryAction = secondaryAction;
        this.expiresAt = expiresAt;
        this.tertiaryAction = tertiaryAction;
    }

    /**
     * The record is first handed to ParcelableSupport.requireNonNull. The copy is shallow:
     * position and the three actions are the same objects as in the source, so changes to them
     * show in both records.
     */
    MarkerRecord(MarkerRecord record)
    {
        ParcelableSupport.requireNonNull (record);
        title = record.title;
        subtitle = record.subtitle;
        position = record.position;
        createdAt = record.createdAt;
        visible = record.visible;
        iconUrl = record.iconUrl;
        primaryAction = record.primaryAction;
        updatedAt = record.updatedAt;
        secondaryAction = record.secondaryAction;
        expiresAt = record.expiresAt;
        tertiaryAction = record.tertiaryAction;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The value agA_ returns is kept for the closing agB_ call. Each field is then written
        // under its own id, 2 through 12, in declaration order. Strings go through agP_,
        // parcelables through agO_ together with the flags i, longs through agM_, and the boolean
        // through agC_.
        int header = clearEncyptionPublicKeyId.agA_(parcel);
        clearEncyptionPublicKeyId.agP_ (parcel, 2, title, false);
        clearEncyptionPublicKeyId.agP_ (parcel, 3, subtitle, false);
        clearEncyptionPublicKeyId.agO_ (parcel, 4, position, i, false);
        clearEncyptionPublicKeyId.agM_ (parcel, 5, createdAt);
        clearEncyptionPublicKeyId.agC_ (parcel, 6, visible);
        clearEncyptionPublicKeyId.agP_ (parcel, 7, iconUrl, false);
        clearEncyptionPublicKeyId.agO_ (parcel, 8, primaryAction, i, false);
        clearEncyptionPublicKeyId.agM_ (parcel, 9, updatedAt);
        clearEncyptionPublicKeyId.agO_ (parcel, 10, secondaryAction, i, false);
        clearEncyptionPublicKeyId.agM_ (parcel, 11, expiresAt);
        clearEncyptionPublicKeyId.agO_ (parcel, 12, tertiaryAction, i, false);
        // Receives the value from the opening agA_ call, so every field write must stay between
        // these two calls.
        clearEncyptionPublicKeyId.agB_ (parcel, header);
    }
}
