/*
 * Parcelable result that holds a string list and an optional string. It is written as two numbered
 * fields, which CREATOR reads back.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class StringListResult extends BaseSafeParcelable implements StatusResult {
   public static final Parcelable.Creator<StringListResult> CREATOR = new StringListResultCreator();
   private final List list;
   private final String text;

   public StringListResult(List list, String text) {
      this.list = list;
      this.text = text;
   }

   @Override
   public final Status getStatus() {
      // The status depends only on text: a non-null text gives Status.ICustomTabsCallback, and a
      // null text gives Status.onActivityResized.
      return this.text != null ? Status.ICustomTabsCallback : Status.onActivityResized;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      List list = this.list;
      int header = ParcelWriter.beginObjectHeader(parcel);
      // The field numbers 1 and 2 must match the ones that StringListResultCreator reads.
      ParcelWriter.writeStringList(parcel, 1, list, false);
      ParcelWriter.writeString(parcel, 2, this.text, false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
