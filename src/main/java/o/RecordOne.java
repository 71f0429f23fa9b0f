/*
 * Bundles four boolean flags, a RecordTwo, a ListHolder, an integer list, a RecordThree, an
 * ItemInfo, a label, an extras Bundle and a byte payload, and writes them to a Parcel as fields 1
 * to 12. The booleans go out inline as 0 or 1 under fixed headers. The nested objects, the lists,
 * the string, the Bundle and the bytes go through ParcelWriter. The Bundle is field 11 and the
 * payload field 12, so the write order differs from the constructor's argument order.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RecordOne extends BaseParcelable {
   public static final Parcelable.Creator<RecordOne> CREATOR = new RecordOneCreator();
   public ArrayList tags;
   public RecordThree recordThree;
   public ItemInfo itemInfo;
   public String label;
   public byte[] payload;
   public RecordTwo recordTwo;
   private ListHolder listHolder;
   private Bundle extras;
   private boolean primaryFlag;
   private boolean secondaryFlag;
   private boolean minimized;
   private boolean initialized;

   /**
    * Only initialized is set to true; every other field keeps its Java default until it is
    * assigned.
    */
   public RecordOne() {
      this.initialized = true;
   }

   RecordOne(boolean primaryFlag, boolean secondaryFlag, RecordTwo recordTwo, boolean minimized, ListHolder listHolder, ArrayList tags,
         RecordThree recordThree, ItemInfo itemInfo, boolean initialized, String label, byte[] payload, Bundle extras) {
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.recordTwo = recordTwo;
      this.minimized = minimized;
      this.listHolder = listHolder;
      this.tags = tags;
      this.recordThree = recordThree;
      this.itemInfo = itemInfo;
      this.initialized = initialized;
      this.label = label;
      this.payload = payload;
      this.extras = extras;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Object header, then a length word that is patched in once all fields are written.
      parcel.writeInt(-45243);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      // Inline field headers hold (size << 16) | field id.
      int value = this.primaryFlag ? 1 : 0;
      // Each inline header here is 262144 plus the field id: 262145 for field 1, 262146 for field
      // 2, 262148 for field 4 and 262153 for field 9. That leaves ids 3 and 5 to 8 to the
      // ParcelWriter calls.
      parcel.writeInt(262145);
      parcel.writeInt(value);
      value = this.secondaryFlag ? 1 : 0;
      parcel.writeInt(262146);
      parcel.writeInt(value);
      // The caller's flags go to each nested Parcelable, so all of them are written under the same
      // flags.
      ParcelWriter.writeParcelable(parcel, 3, this.recordTwo, flags, false);
      value = this.minimized ? 1 : 0;
      parcel.writeInt(262148);
      parcel.writeInt(value);
      ParcelWriter.writeParcelable(parcel, 5, this.listHolder, flags, false);
      ParcelWriter.writeIntegerList(parcel, 6, this.tags);
      ParcelWriter.writeParcelable(parcel, 7, this.recordThree, flags, false);
      ParcelWriter.writeParcelable(parcel, 8, this.itemInfo, flags, false);
      value = this.initialized ? 1 : 0;
      parcel.writeInt(262153);
      parcel.writeInt(value);
      ParcelWriter.writeString(parcel, 10, this.label, false);
      ParcelWriter.writeBundle(parcel, 11, this.extras, false);
      ParcelWriter.writeByteArray(parcel, 12, this.payload, false);
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   @Deprecated
   public final class LabelHolder {
   }
}
