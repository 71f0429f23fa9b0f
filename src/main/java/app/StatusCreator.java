/*
 * Rebuilds a Status from a parcel written in a field-tagged layout. Each field carries a header
 * with its id, and fields are read in whatever order they appear until the end offset returned by
 * the header check is reached.
 */
package app;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    String statusMessage = null;
    PendingIntent pendingIntent = null;
    ConnectionOutcome connectionOutcome = null;
    int statusCode = 0;
    // Field ids are 1 for the status code, 2 for the message, 3 for the pending intent and 4 for
    // the connection outcome. Any other id is skipped, so extra fields do not break reading.
    // Absent fields keep their defaults: code 0 and null references.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.fieldIdOf(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            if (fieldId != 4) {
              ParcelReader.skipField(parcel, header);
            } else {
              connectionOutcome = ParcelReader.readParcelable(parcel, header, ConnectionOutcome.CREATOR);
            }
          } else {
            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
          }
        } else {
          statusMessage = ParcelReader.readString(parcel, header);
        }
      } else {
        statusCode = ParcelReader.readInt(parcel, header);
      }
    }
    ParcelReader.ensureEnd(parcel, end);
    return new Status(statusCode, statusMessage, pendingIntent, connectionOutcome);
  }
  
  @Override 
  public final Object[] newArray(int i) {
    return new Status[i];
  }
}
