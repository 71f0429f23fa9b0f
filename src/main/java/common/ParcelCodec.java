/*
 * Declares reading a T from a Parcel and writing a T to one with the given flags.
 */
package common;

import android.os.Parcel;

public abstract interface ParcelCodec<T>
{
  public abstract T readFromParcel(Parcel parcel);
  
  public abstract void writeToParcel(T value, Parcel parcel, int flags);
}
