/*
 * Carries a result kind, a stored payment method, a name and a detail string across an Android
 * Parcel. writeToParcel and the Parcel constructor must handle these four values in the same
 * order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultInfo implements Parcelable {
   public static final Creator<ResultInfo> CREATOR = new Creator<ResultInfo>() {
      @Override
      public final ResultInfo createFromParcel(Parcel parcel) {
         return new ResultInfo(parcel);
      }

      @Override
      public final ResultInfo[] newArray(int size) {
         return new ResultInfo[size];
      }
   };
   String detail;
   String name;
   public StoredPaymentMethod payload;
   ResultKind type;

   ResultInfo() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      ResultKind kind = this.type;
      // -1 stands for a null kind, and any other value is the enum ordinal.
      int none = -1;
      int ordinal = none;
      if (kind != null) {
         ordinal = kind.ordinal();
      }

      parcel.writeInt(ordinal);
      parcel.writeParcelable(this.payload, flags);
      parcel.writeString(this.name);
      parcel.writeString(this.detail);
   }

   protected ResultInfo(Parcel parcel) {
      int ordinal = parcel.readInt();
      // The ordinal indexes ResultKind.values(), so it maps back correctly only while the enum
      // constants stay in the order they had when the parcel was written.
      this.type = ordinal == -1 ? null : ResultKind.values()[ordinal];
      this.payload = (StoredPaymentMethod)parcel.readParcelable(StoredPaymentMethod.class.getClassLoader());
      this.name = parcel.readString();
      this.detail = parcel.readString();
   }
}
