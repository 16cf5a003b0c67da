/*
 * Rebuilds a BinderPayload from a parcel laid out as tagged fields. It reads each header and
 * dispatches on its field id until it reaches the end position that beginRead returned.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderPayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginRead(parcel);
    int value = 0;
    String text = null;
    PendingIntent pendingIntent = null;
    IBinder thirdFieldBinder = null;
    IBinder secondFieldBinder = null;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          value = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          secondFieldBinder = ParcelReader.readBinder(parcel, header);
          break;
        case 3:
          thirdFieldBinder = ParcelReader.readBinder(parcel, header);
          break;
        case 4:
          pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        // Field 5 and any unknown id are skipped, so a parcel with extra fields still parses.
        case 5:
        default:
          ParcelReader.skipField(parcel, header);
          break;
        case 6:
          text = ParcelReader.readString(parcel, header);
          break;
      }
    }
    // Passing end to finishRead closes the read at the payload's boundary.
    ParcelReader.finishRead(parcel, end);
    // Fields absent from the parcel keep their defaults: 0 for the int and null for the rest.
    return new BinderPayload(value, secondFieldBinder, thirdFieldBinder, pendingIntent, text);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BinderPayload[size];
  }
}
