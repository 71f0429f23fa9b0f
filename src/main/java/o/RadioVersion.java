/*
 * Data holder whose writeTo hands the whole object to the given ParcelWriter.
 */
package o;

public class RadioVersion extends ParcelableBase
{
    public int code;
    public int revision;
    public String model;
    public String version;
    public char band;

    @Override
    public final void writeTo(ParcelWriter parcel) {
        parcel.write(this);
    }
}
