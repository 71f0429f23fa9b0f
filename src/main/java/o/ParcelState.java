/*
 * Holds a set of flags, a counter, a string and parcelable references, and carries them across an
 * Android Parcel. writeToParcel writes the fields in a fixed order and the Parcel constructor
 * reads them back in exactly that order, so both lists must change together or every later field
 * is misread. CREATOR is the hook the Parcelable framework uses to rebuild instances and arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelState implements Parcelable {
    public static final Parcelable.Creator<ParcelState> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ParcelState(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new ParcelState[i];
        }
    };
    ThreadReportDsl threadReportDsl;
    NavigationEvent navigationEvent = null;
    ThreadReport threadReport = null;
    BuildNumber buildNumber = null;
    int count = 0;
    String activityLayout = null;
    /**
     * Final, so it is set only by a constructor: false from the no-argument one, otherwise the
     * last byte of the parcel.
     */
    final boolean messageChannelReady;
    boolean minimized = false;
    boolean binder = false;
    boolean stubProxy = false;
    boolean withResult = false;
    boolean activityResized = false;
    boolean postMessage = false;
    boolean relationshipValidation = false;
    boolean unminimized = false;
    /**
     * The only flag that defaults to true.
     */
    boolean warmupCompleted = true;
    boolean callbackFlag = false;

    @Deprecated
    public ParcelState() {
        this.messageChannelReady = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.navigationEvent, 0);
        // Each boolean takes one byte, 1 for true and 0 for false.
        parcel.writeByte(this.minimized ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.threadReport, 0);
        parcel.writeParcelable(this.threadReportDsl, 0);
        parcel.writeByte(this.binder ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.stubProxy ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.withResult ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.activityResized ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.buildNumber, 0);
        parcel.writeByte(this.postMessage ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.relationshipValidation ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.unminimized ? (byte) 1 : (byte) 0);
        // The int sits between the boolean bytes, so the reader must call readInt at this same
        // point.
        parcel.writeInt(this.count);
        parcel.writeByte(this.warmupCompleted ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.callbackFlag ? (byte) 1 : (byte) 0);
        // A null string is written and read back as null.
        parcel.writeString(this.activityLayout);
        parcel.writeByte(this.messageChannelReady ? (byte) 1 : (byte) 0);
    }

    protected ParcelState(Parcel parcel) {
        // Each nested parcelable is read with the class loader of its expected type so it can be
        // instantiated.
        this.navigationEvent = (NavigationEvent) parcel.readParcelable(NavigationEvent.class.getClassLoader());
        // Any nonzero byte reads as true.
        this.minimized = parcel.readByte() != 0;
        this.threadReport = (ThreadReport) parcel.readParcelable(ThreadReport.class.getClassLoader());
        this.threadReportDsl = (ThreadReportDsl) parcel.readParcelable(ThreadReportDsl.class.getClassLoader());
        this.binder = parcel.readByte() != 0;
        this.stubProxy = parcel.readByte() != 0;
        this.withResult = parcel.readByte() != 0;
        this.activityResized = parcel.readByte() != 0;
        this.buildNumber = (BuildNumber) parcel.readParcelable(BuildNumber.class.getClassLoader());
        this.postMessage = parcel.readByte() != 0;
        this.relationshipValidation = parcel.readByte() != 0;
        this.unminimized = parcel.readByte() != 0;
        this.count = parcel.readInt();
        this.warmupCompleted = parcel.readByte() != 0;
        this.callbackFlag = parcel.readByte() != 0;
        this.activityLayout = parcel.readString();
        this.messageChannelReady = parcel.readByte() != 0;
    }
}
