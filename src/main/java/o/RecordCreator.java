/*
 * Rebuilds a Record from a parcel by reading tagged fields in any order up to the object's end
 * position, then passing the four values to the Record constructor. newArray supplies typed Record
 * arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

public final class RecordCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new Record[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader returns the end position of this object's data, and the loop stops
    // there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String[] strArr = null;
    int[] iArr = null;
    RemoteViews remoteViews = null;
    byte[] bArr = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Ids 1 to 4 map to the constructor arguments in order. An absent field leaves its value
      // null, and a repeated id keeps the last value read.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          strArr = SafeParcelReader.createStringArray(parcel, header);
          break;
        case 2:
          iArr = SafeParcelReader.createIntArray(parcel, header);
          break;
        case 3:
          remoteViews =
              SafeParcelReader.createParcelable(
                  parcel, header, RemoteViews.CREATOR);
          break;
        case 4:
          bArr = SafeParcelReader.createByteArray(parcel, header);
          break;
        default:
          // Unknown ids are skipped instead of stopping the read.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at end before the Record is built.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Record(strArr, iArr, remoteViews, bArr);
  }
}
