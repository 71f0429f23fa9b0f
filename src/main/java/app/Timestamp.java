/*
 * Parcelable pair of microsecond readings: wall-clock time from System.currentTimeMillis and
 * monotonic time from SystemClock.elapsedRealtimeNanos. The no-argument constructor samples both
 * clocks now. ofEpochMillis instead starts from a given elapsed-realtime value and moves the
 * current wall time back or forward by that value's distance from now. A Parcel stores the wall
 * value first and the monotonic value second.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Timestamp implements Parcelable {
    public static final Creator<Timestamp> CREATOR;
    public long monotonicMicros;
    public long wallMicros;

    Timestamp(Parcel parcel, byte unused) {
        this(parcel);
    }

    private Timestamp(long wallMicros, long monotonicMicros) {
        this.wallMicros = wallMicros;
        this.monotonicMicros = monotonicMicros;
    }

    // Takes an elapsedRealtime() reading in millis and derives the matching wall-clock time.
    public static Timestamp ofEpochMillis(long elapsedMillis) {
        long micros = TimeUnit.MILLISECONDS.toMicros(elapsedMillis);
        // Example: elapsedMillis 1,000 while elapsed realtime is now 5,000 ms gives micros
        // 1,000,000. Wall time is then the current wall micros minus 4,000,000, which is four
        // seconds ago.
        return new Timestamp(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) + (micros - TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos())), micros);
    }

    public Timestamp() {
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    private Timestamp(Parcel parcel) {
        // Java evaluates arguments left to right, so the first readLong is the wall value,
        // matching the order in writeToParcel.
        this(parcel.readLong(), parcel.readLong());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.wallMicros);
        parcel.writeLong(this.monotonicMicros);
    }

    static {
        Creator<Timestamp> creator = new Creator<Timestamp>() {
            public Timestamp createFromParcel(Parcel parcel) {
                return new Timestamp(parcel, (byte) 0);
            }

            public Timestamp[] newArray(int size) {
                return new Timestamp[size];
            }
        };
        CREATOR = creator;
    }
}
