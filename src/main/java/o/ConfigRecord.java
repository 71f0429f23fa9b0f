/*
 * Flattens a configuration record into an Android Parcel as a sequence of numbered fields: seven
 * strings, an int flag word, a boolean, one nested record, six lists and the deprecated scheme and
 * legacy strings. writeToParcel writes the fields in ascending id order from 2 to 20, then goes
 * back to the length word to record the size of the body. The no-argument constructor starts every
 * list empty, while the package constructor stores each value as given.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ConfigRecord extends BaseParcelable {
   public static final Parcelable.Creator<ConfigRecord> CREATOR = new RecordCreator();
   String name;
   private String type;
   private String value;
   private String key;
   private String uri;
   private String path;
   private String host;
   private RecordFour recordFour;
   private ArrayList listA;
   private ArrayList listB;
   private ArrayList listC;
   private ArrayList listD;
   private ArrayList listE;
   private ArrayList listF;
   @Deprecated
   private String scheme;
   @Deprecated
   private String legacyName;
   @Deprecated
   private String legacyValue;
   private int flags;
   private boolean enabled;

   /**
    * All six lists are set here, so none of them is null right after this constructor.
    */
   public ConfigRecord() {
      this.listA = new ArrayList();
      this.listB = new ArrayList();
      this.listC = new ArrayList();
      this.listD = new ArrayList();
      this.listE = new ArrayList();
      this.listF = new ArrayList();
   }

   ConfigRecord(String name, String type, String value, String key, String uri, String path, String host, String scheme, int flags, ArrayList listA, RecordFour recordFour, ArrayList listB, String legacyName, String legacyValue, ArrayList listC, boolean enabled, ArrayList listD, ArrayList listE, ArrayList listF) {
      this.name = name;
      this.type = type;
      this.value = value;
      this.key = key;
      this.uri = uri;
      this.path = path;
      this.host = host;
      this.scheme = scheme;
      this.flags = flags;
      this.listA = listA;
      this.recordFour = recordFour;
      this.listB = listB;
      this.legacyName = legacyName;
      this.legacyValue = legacyValue;
      this.listC = listC;
      this.enabled = enabled;
      this.listD = listD;
      this.listE = listE;
      this.listF = listF;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int parcelFlags) {
      // Object header, then a length word that is patched in once all fields are written.
      parcel.writeInt(-45243);
      parcel.writeInt(0);
      // start marks the first body byte just past the length placeholder, so start - 4 later
      // addresses that placeholder.
      int start = parcel.dataPosition();
      ParcelWriter.writeString(parcel, 2, this.name, false);
      ParcelWriter.writeString(parcel, 3, this.type, false);
      ParcelWriter.writeString(parcel, 4, this.value, false);
      ParcelWriter.writeString(parcel, 5, this.key, false);
      ParcelWriter.writeString(parcel, 6, this.uri, false);
      ParcelWriter.writeString(parcel, 7, this.path, false);
      ParcelWriter.writeString(parcel, 8, this.host, false);
      ParcelWriter.writeString(parcel, 9, this.scheme, false);
      int word = this.flags;
      // This is the inline header for field 10, which falls between fields 9 and 11, using the
      // (size << 16) | id layout: 4 << 16 is 262144, and adding 10 gives 262154. The flags int
      // follows directly.
      parcel.writeInt(262154);
      parcel.writeInt(word);
      ParcelWriter.writeParcelableList(parcel, 11, this.listA, false);
      // parcelFlags is passed on so the nested record is written under the same flags as this one.
      ParcelWriter.writeParcelable(parcel, 12, this.recordFour, parcelFlags, false);
      ParcelWriter.writeParcelableList(parcel, 13, this.listB, false);
      ParcelWriter.writeString(parcel, 14, this.legacyName, false);
      ParcelWriter.writeString(parcel, 15, this.legacyValue, false);
      ParcelWriter.writeParcelableList(parcel, 16, this.listC, false);
      word = this.enabled ? 1 : 0;
      // The same layout gives field 17: 262144 + 17 = 262161, followed by enabled as 1 or 0.
      parcel.writeInt(262161);
      parcel.writeInt(word);
      ParcelWriter.writeParcelableList(parcel, 18, this.listD, false);
      ParcelWriter.writeParcelableList(parcel, 19, this.listE, false);
      ParcelWriter.writeParcelableList(parcel, 20, this.listF, false);
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      // end - start counts only the body bytes, not the header or the length word itself. Moving
      // back to end afterwards makes later writes append after this object.
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }
}
