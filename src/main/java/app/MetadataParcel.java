/*
 * Carries a flat record of strings, numbers and flags, all in final fields, as an Android
 * Parcelable. Two package-private constructors build it. One checks the id, turns an empty label
 * into null and keeps no note. The other copies every argument as given. writeToParcel writes each
 * field under its own numeric id between a header start and a header finish, and CREATOR is the
 * path Android uses to read it back.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class MetadataParcel extends AbstractParcelable {
   /**
    * Android finds this static field by name when it rebuilds instances from a Parcel, so the
    * reading side has to pair each id with the same field that writeToParcel writes under it.
    */
   public static final Parcelable.Creator<MetadataParcel> CREATOR = new MetadataParcelCreator();
   public final String id;
   public final String label;
   public final String token;
   public final long timestamp;
   public final String url;
   public final long startTime;
   public final long endTime;
   public final String title;
   public final boolean enabled;
   public final boolean visible;
   public final String summary;
   /**
    * Deprecated and private, yet both constructors still set it and writeToParcel still writes it
    * under id 13.
    */
   @Deprecated
   private final long legacyTimestamp;
   public final long size;
   public final int count;
   public final boolean flagA;
   public final boolean flagB;
   public final String description;
   public final Boolean optionalFlag;
   public final long weight;
   /**
    * The caller's list reference is stored directly, so later changes to that list show up here
    * and in what writeToParcel writes.
    */
   public final List<String> tags;
   /**
    * Only the second constructor can give this a non-null value; writeToParcel writes it under id
    * 24 in either case.
    */
   private final String note;
   public final String category;
   public final String code;
   public final String path;
   public final boolean active;
   public final long version;
   public final int level;
   public final String hint;
   public final int priority;
   public final long expiresAt;
   public final String content;
   public final String extra;

   /**
    * Its parameters put timestamp right after token, which differs from the order writeToParcel
    * uses.
    */
   MetadataParcel(String id, String label, String token, long timestamp, String url, long startTime, long endTime, String title, boolean enabled, boolean visible, String summary, long legacyTimestamp, long size, int count, boolean flagA, boolean flagB, String description, Boolean optionalFlag, long weight, List<String> tags, String unusedNote, String category, String code, String path, boolean active, long version, int level, String hint, int priority, long expiresAt, String content, String extra) {
      Validation.checkNotNull(id);
      this.id = id;
      // TextUtils.isEmpty is true for both null and "", so an empty label is stored as null: ""
      // becomes null, while "a" stays "a".
      if(TextUtils.isEmpty(label)) {
         label = null;
      }

      this.label = label;
      this.token = token;
      this.timestamp = timestamp;
      this.url = url;
      this.startTime = startTime;
      this.endTime = endTime;
      this.title = title;
      this.enabled = enabled;
      this.visible = visible;
      this.summary = summary;
      this.legacyTimestamp = legacyTimestamp;
      this.size = size;
      this.count = count;
      this.flagA = flagA;
      this.flagB = flagB;
      this.description = description;
      this.optionalFlag = optionalFlag;
      this.weight = weight;
      this.tags = tags;
      // This constructor never stores a note.
      this.note = null;
      this.category = category;
      this.code = code;
      this.path = path;
      this.active = active;
      this.version = version;
      this.level = level;
      this.hint = hint;
      this.priority = priority;
      this.expiresAt = expiresAt;
      this.content = content;
      this.extra = extra;
   }

   /**
    * Copies every argument with no checks, so id may be null and an empty label stays empty. Its
    * parameters follow the id order that writeToParcel writes, with timestamp after visible.
    */
   MetadataParcel(String id, String label, String token, String url, long startTime, long endTime, String title, boolean enabled, boolean visible, long timestamp, String summary, long legacyTimestamp, long size, int count, boolean flagA, boolean flagB, String description, Boolean optionalFlag, long weight, List<String> tags, String note, String category, String code, String path, boolean active, long version, int level, String hint, int priority, long expiresAt, String content, String extra) {
      this.id = id;
      this.label = label;
      this.token = token;
      this.timestamp = timestamp;
      this.url = url;
      this.startTime = startTime;
      this.endTime = endTime;
      this.title = title;
      this.enabled = enabled;
      this.visible = visible;
      this.summary = summary;
      this.legacyTimestamp = legacyTimestamp;
      this.size = size;
      this.count = count;
      this.flagA = flagA;
      this.flagB = flagB;
      this.description = description;
      this.optionalFlag = optionalFlag;
      this.weight = weight;
      this.tags = tags;
      this.note = note;
      this.category = category;
      this.code = code;
      this.path = path;
      this.active = active;
      this.version = version;
      this.level = level;
      this.hint = hint;
      this.priority = priority;
      this.expiresAt = expiresAt;
      this.content = content;
      this.extra = extra;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here marks where the object starts. It must be handed to
      // finishObjectHeader after the last field so that every write in between belongs to this
      // object.
      int header = ParcelWriter.beginObjectHeader(parcel);
      // Ids rise from 2 to 36 in the order written, and 17, 20 and 33 are never written.
      ParcelWriter.writeString(parcel, 2, this.id, false);
      ParcelWriter.writeString(parcel, 3, this.label, false);
      ParcelWriter.writeString(parcel, 4, this.token, false);
      ParcelWriter.writeString(parcel, 5, this.url, false);
      ParcelWriter.writeLong(parcel, 6, this.startTime);
      ParcelWriter.writeLong(parcel, 7, this.endTime);
      ParcelWriter.writeString(parcel, 8, this.title, false);
      ParcelWriter.writeBoolean(parcel, 9, this.enabled);
      ParcelWriter.writeBoolean(parcel, 10, this.visible);
      ParcelWriter.writeLong(parcel, 11, this.timestamp);
      ParcelWriter.writeString(parcel, 12, this.summary, false);
      ParcelWriter.writeLong(parcel, 13, this.legacyTimestamp);
      ParcelWriter.writeLong(parcel, 14, this.size);
      ParcelWriter.writeInt(parcel, 15, this.count);
      ParcelWriter.writeBoolean(parcel, 16, this.flagA);
      ParcelWriter.writeBoolean(parcel, 18, this.flagB);
      ParcelWriter.writeString(parcel, 19, this.description, false);
      // optionalFlag is a boxed Boolean that may be null, so it goes through writeBooleanObject
      // instead of writeBoolean, which every other flag here uses.
      ParcelWriter.writeBooleanObject(parcel, 21, this.optionalFlag, false);
      ParcelWriter.writeLong(parcel, 22, this.weight);
      ParcelWriter.writeStringList(parcel, 23, this.tags, false);
      ParcelWriter.writeString(parcel, 24, this.note, false);
      ParcelWriter.writeString(parcel, 25, this.category, false);
      ParcelWriter.writeString(parcel, 26, this.code, false);
      ParcelWriter.writeString(parcel, 27, this.path, false);
      ParcelWriter.writeBoolean(parcel, 28, this.active);
      ParcelWriter.writeLong(parcel, 29, this.version);
      ParcelWriter.writeInt(parcel, 30, this.level);
      ParcelWriter.writeString(parcel, 31, this.hint, false);
      ParcelWriter.writeInt(parcel, 32, this.priority);
      ParcelWriter.writeLong(parcel, 34, this.expiresAt);
      ParcelWriter.writeString(parcel, 35, this.content, false);
      ParcelWriter.writeString(parcel, 36, this.extra, false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
