/*
 * Wraps a byte array for parceling: writeToParcel opens an object header, writes the array as
 * field 1, then closes the header using the value returned when it was opened.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable
  extends clearInitializationVector
{

  public static final Parcelable.Creator<ByteArrayParcelable> CREATOR =

          new getOffsetY();

  final byte[] data;

  public ByteArrayParcelable(byte[] data)
  {
    this.data = data;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    byte[] data = this.data;

    // This returned value must reach finishObjectHeader after the field is written, because the
    // two calls bracket field 1.
    int beginObjectHeader = clearEncyptionPublicKeyId.beginObjectHeader(parcel);
    clearEncyptionPublicKeyId.writeByteArray(parcel, 1, data, false);

    clearEncyptionPublicKeyId.finishObjectHeader(parcel, beginObjectHeader);
  }
}
