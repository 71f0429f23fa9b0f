/*
 * Parcelable pair of a name and a version, where the version comes from a long field or, when that
 * is -1, from a deprecated int field. Equality and hashing use the name and the resolved
 * getVersion value, so objects built through different constructors can be equal. writeToParcel
 * emits a length-prefixed object header followed by tagged fields, back-patching each length after
 * its payload is written.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class VersionedName extends AbstractParcelable {
    public static final Parcelable.Creator<VersionedName> CREATOR = new VersionedNameCreator();
    @Deprecated
    private final int legacyVersion;
    private final String name;
    private final long version;

    public final boolean equals(Object obj) {
        if (!(obj instanceof VersionedName)) {
            return false;
        }
        VersionedName versionedName = (VersionedName) obj;
        // Names compare null-safely: a null name only equals another null name.
        return ((this.name != null && this.name.equals(versionedName.name)) || (this.name == null && versionedName.name == null)) && getVersion() == versionedName.getVersion();
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    public final String toString() {
        ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(this);
        helper.add("name", this.name);
        helper.add("version", getVersion());
        return helper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header; its length is filled in once all fields are written
        parcel.writeInt(-45243);
        // The zero is a placeholder; start records where the payload begins so the real length can
        // be written over it at the end.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        String name = this.name;
        // A null name writes no field at all, so the name is absent from the parcel rather than
        // encoded as null.
        if (name != null) {
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int nameStart = parcel.dataPosition();
            parcel.writeString(name);
            int nameEnd = parcel.dataPosition();
            // Seeks back 4 bytes to the placeholder int just before nameStart, stores the string's
            // byte length, then returns to nameEnd so later fields follow it.
            parcel.setDataPosition(nameStart - 4);
            parcel.writeInt(nameEnd - nameStart);
            parcel.setDataPosition(nameEnd);
        }
        parcel.writeInt(262146);
        parcel.writeInt(this.legacyVersion);
        parcel.writeInt(524291);
        // The resolved version is written, so a -1 long with a legacy int of 3 is stored as 3.
        parcel.writeLong(getVersion());
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // A version of -1 means only the legacy int version was given
    public final long getVersion() {
        // For example, with legacyVersion 3 and version -1 this returns 3, and with version 7 it
        // returns 7 whatever the int holds.
        return this.version == -1 ? this.legacyVersion : this.version;
    }

    public final String getName() {
        return this.name;
    }

    public VersionedName(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public VersionedName(String name, long version) {
        this.name = name;
        this.version = version;
        // The legacy int is -1 here, so passing a version of -1 makes getVersion return -1.
        this.legacyVersion = -1;
    }
}
