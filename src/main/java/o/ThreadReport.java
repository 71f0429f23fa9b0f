/*
 * Parcelable record of one thread's state: its flags, name, group, id, state strings, message,
 * stack hash, build id and a list of ThreadFrame entries. writeToParcel and the parcel constructor
 * must keep exactly the same order. That order is three flag bytes, two strings, the id, five
 * strings, the frame list, then two more flag bytes. Any change to one side alone shifts every
 * later field when reading.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ThreadReport implements Parcelable {
    public static final Parcelable.Creator<ThreadReport> CREATOR =
            new Parcelable.Creator<ThreadReport>() {
                public ThreadReport createFromParcel(Parcel in) {
                    return new ThreadReport(in);
                }

                public ThreadReport[] newArray(int size) {
                    return new ThreadReport[size];
                }
            };

    final int id;

    boolean isGlobal;
    boolean isDaemon;
    boolean isMain;
    boolean isCrashed;
    boolean isCurrent = false;

    String threadName;
    String state;
    String stateDetail;
    String message;
    String threadGroup;

    String stackHash;
    String buildId;
    ArrayList<ThreadFrame> frames;

    public ThreadReport() {
        // A report built here always has id 1 and an empty frames list; every other field keeps
        // its Java default of false or null.
        id = 1;
        frames = new ArrayList<>();
    }

    protected ThreadReport(Parcel in) {
        isMain = in.readByte() != 0;
        isDaemon = in.readByte() != 0;
        isGlobal = in.readByte() != 0;
        threadName = in.readString();
        threadGroup = in.readString();
        id = in.readInt();
        state = in.readString();
        stateDetail = in.readString();
        message = in.readString();
        stackHash = in.readString();
        buildId = in.readString();
        // createTypedArrayList rebuilds each frame through ThreadFrame.CREATOR, so it pairs with
        // writeTypedList on the writing side.
        frames = in.createTypedArrayList(ThreadFrame.CREATOR);
        isCrashed = in.readByte() != 0;
        isCurrent = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean takes one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (isMain ? 1 : 0));
        dest.writeByte((byte) (isDaemon ? 1 : 0));
        dest.writeByte((byte) (isGlobal ? 1 : 0));
        dest.writeString(threadName);
        dest.writeString(threadGroup);
        dest.writeInt(id);
        dest.writeString(state);
        dest.writeString(stateDetail);
        dest.writeString(message);
        dest.writeString(stackHash);
        dest.writeString(buildId);
        dest.writeTypedList(frames);
        dest.writeByte((byte) (isCrashed ? 1 : 0));
        dest.writeByte((byte) (isCurrent ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
