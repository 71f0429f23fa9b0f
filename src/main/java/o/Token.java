/*
 * Holds a version number and a token string and writes them to a Parcel inside a length-prefixed
 * body: the version as an inline int at field 2 and the token as a string at field 3. Field 1 is
 * not written.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class Token extends BaseParcelable {
   public static final Parcelable.Creator<Token> CREATOR = new TokenCreator();
   private int version;
   private String token;

   private Token() {
   }

   Token(int version, String token) {
      this.version = version;
      this.token = token;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Object header, then a length word that is patched in once all fields are written.
      parcel.writeInt(-45243);
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      int value = this.version;
      // 262146 is 4 << 16 plus field id 2, so the version takes eight bytes.
      parcel.writeInt(262146);
      parcel.writeInt(value);
      ParcelWriter.writeString(parcel, 3, this.token, false);
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }
}
