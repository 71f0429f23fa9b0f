/*
 * Wraps a list of strings and writes it to a Parcel as field 1 of a length-prefixed body. The
 * package constructor stores the list reference it is given, and the private no-argument
 * constructor leaves items null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolder extends BaseParcelable {
   public static final Parcelable.Creator<ListHolder> CREATOR = new ListHolderCreator();
   public ArrayList items;

   private ListHolder() {
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Object header, then a length word that is patched in once all fields are written.
      parcel.writeInt(-45243);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      ParcelWriter.writeStringList(parcel, 1, this.items, false);
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   ListHolder(ArrayList items) {
      this.items = items;
   }
}
