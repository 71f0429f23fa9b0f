/*
 * Parcelable holder for a header, body, footer, tag, an int count and a Serializable meta; the
 * CREATOR rebuilds it through the private parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class Envelope implements Parcelable {
    public static final Parcelable.Creator<Envelope> CREATOR = new Parcelable.Creator() {
        @Override
        public Envelope createFromParcel(Parcel parcel) {
            return new Envelope(parcel);
        }

        @Override
        public Envelope[] newArray(int i) {
            return new Envelope[i];
        }
    };
    private Body body;
    private int count;
    private Footer footer;
    private Header header;
    Meta meta;
    private Tag tag;

    public Envelope() {
        this.meta = new Meta();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here is the wire format: the parcel constructor reads the same six values in
        // the same order, so reordering or adding a field on one side only corrupts every later
        // read.
        parcel.writeParcelable(this.header, i);
        parcel.writeParcelable(this.body, i);
        parcel.writeParcelable(this.footer, i);
        parcel.writeParcelable(this.tag, i);
        parcel.writeInt(this.count);
        parcel.writeSerializable(this.meta);
    }

    private Envelope(Parcel parcel) {
        this.meta = new Meta();
        this.header = (Header) parcel.readParcelable(Header.class.getClassLoader());
        this.body = (Body) parcel.readParcelable(Body.class.getClassLoader());
        this.footer = (Footer) parcel.readParcelable(Footer.class.getClassLoader());
        this.tag = (Tag) parcel.readParcelable(Tag.class.getClassLoader());
        this.count = parcel.readInt();
        // Replaces the fresh Meta made above with whatever was written, so the restored meta is
        // the deserialized object.
        this.meta = (Meta) parcel.readSerializable();
    }
}
