/*
 * Parcelable that holds an items list, enabled and locked flags and a mode. writeToParcel writes
 * these fields, and the setFabCradleMargin CREATOR reads them back; the private constructor leaves
 * enabled set to true.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableSettings extends clearInitializationVector {
   public static final Parcelable.Creator<ParcelableSettings> CREATOR = new setFabCradleMargin();
   private boolean enabled;
   private ArrayList items;
   private boolean locked;
   private int mode;

   private ParcelableSettings() {
      this.enabled = true;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Header with a length placeholder that is filled in after the fields
      parcel.writeInt(-45243);
      // Placeholder for the body length; it is overwritten once the end position is known.
      parcel.writeInt(0);
      int start = parcel.dataPosition();
      clearEncyptionPublicKeyId.agL_(parcel, 1, this.items);
      int enabledValue = this.enabled ? 1 : 0;
      // Each field is written as its own header int followed by its value, with booleans written
      // as 1 or 0.
      parcel.writeInt(262146);
      parcel.writeInt(enabledValue);
      int lockedValue = this.locked ? 1 : 0;
      parcel.writeInt(262147);
      parcel.writeInt(lockedValue);
      int modeValue = this.mode;
      parcel.writeInt(262148);
      parcel.writeInt(modeValue);
      int end = parcel.dataPosition();
      // Steps back to the placeholder and stores end - start there (40 if the fields took 40
      // bytes). It then restores the position so that later writes append.
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   ParcelableSettings(ArrayList items, boolean enabled, boolean locked, int mode) {
      this.items = items;
      this.enabled = enabled;
      this.locked = locked;
      this.mode = mode;
   }
}
