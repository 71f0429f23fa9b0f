/*
 * Holds a version number, an id and a name, and writes them to a Parcel inside a length-prefixed
 * body: the version as an inline int at field 1 and the two strings as fields 2 and 3.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemInfo extends BaseParcelable {
   public static final Parcelable.Creator<ItemInfo> CREATOR = new ItemInfoCreator();
   public int version;
   public String id;
   public String name;

   public ItemInfo() {
   }

   public ItemInfo(int version, String id, String name) {
      this.version = version;
      this.id = id;
      this.name = name;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Object header, then a length word that is patched in once all fields are written.
      parcel.writeInt(-45243);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      int value = this.version;
      // 262145 is 4 << 16 plus field id 1, so the version takes eight bytes: this header and the
      // value.
      parcel.writeInt(262145);
      parcel.writeInt(value);
      ParcelWriter.writeString(parcel, 2, this.id, false);
      ParcelWriter.writeString(parcel, 3, this.name, false);
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   public final class Extra {
   }
}
