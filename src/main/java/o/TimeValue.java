/*
 * Parcelable hour-and-minute value that supports both 24-hour and 12-hour clocks. The hour is
 * always stored internally as 0–23. In 12-hour mode, period says whether it falls after noon.
 * setHour, getHour and setPeriod convert between that stored hour and the displayed 12-hour value.
 */
package o;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

public class TimeValue implements Parcelable {
    public static final Parcelable.Creator<TimeValue> CREATOR = new Parcelable.Creator(){

        public Object createFromParcel(Parcel parcel) {
            return new TimeValue(parcel);
        }

        public Object[] newArray(int size) {
            return new TimeValue[size];
        }
    };
    /**
     * Upper bounds for hour and minute input. The hour bound is 23 in 24-hour mode and 12
     * otherwise.
     */
    final MaxValueFilter hourRange;
    final MaxValueFilter minuteRange;
    // 1 for a 24-hour clock, otherwise a 12-hour clock.
    final int format;
    int hour;
    int minute;
    // 1 when the hour is in the afternoon (12 or later).
    int period;
    int step;

    /**
     * Defaults to midnight on a 12-hour clock with a step of 10.
     */
    public TimeValue() {
        this(0, 0, 10, 0);
    }

    private TimeValue(int hour, int minute, int step, int format) {
        this.hour = hour;
        this.minute = minute;
        this.step = step;
        this.format = format;
        // Period is derived from the hour here. For example, hour 14 gives period 1.
        int period = hour >= 12 ? 1 : 0;
        this.period = period;
        this.minuteRange = new MaxValueFilter(59);
        int hourMax = format == 1 ? 23 : 12;
        this.hourRange = new MaxValueFilter(hourMax);
    }

    protected TimeValue(Parcel parcel) {
        // The reads run in the same order that writeToParcel writes: hour, minute, step, format.
        this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    public final void setHour(int hour) {
        if (this.format == 1) {
            this.hour = hour;
            return;
        }
        // In 12-hour mode the current period decides the half of the day. With period 1,
        // setHour(3) stores 15, and setHour(12) stores 0 + 12 = 12.
        int offset = this.period == 1 ? 12 : 0;
        this.hour = hour % 12 + offset;
    }

    public final int getHour() {
        if (this.format == 1) {
            return this.hour % 24;
        }
        int hour = this.hour;
        // Stored hours 0 and 12 both display as 12. A stored 15 with period 1 displays as 3.
        if (hour % 12 == 0) {
            return 12;
        }
        if (this.period != 1) return hour;
        return hour - 12;
    }

    public int describeContents() {
        return 0;
    }

    public int hashCode() {
        int format = this.format;
        int hour = this.hour;
        int minute = this.minute;
        int step = this.step;
        // Hashes the same four fields that equals compares, so period is left out of both.
        return Arrays.hashCode(new Object[]{format, hour, minute, step});
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeValue)) return false;
        TimeValue time = (TimeValue) other;
        if (this.hour != time.hour) return false;
        if (this.minute != time.minute) return false;
        if (this.format != time.format) return false;
        if (this.step != time.step) return false;
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.step);
        parcel.writeInt(this.format);
    }

    /**
     * Moves the stored hour into the other half of the day only when the period actually changes.
     * For example, 9 becomes 21 when switching to 1, and 21 becomes 9 when switching back to 0.
     */
    public final void setPeriod(int period) {
        if (period == this.period) return;
        this.period = period;
        int hour = this.hour;
        if (hour < 12 && period == 1) {
            this.hour = hour + 12;
            return;
        }
        if (hour < 12) return;
        if (period != 0) return;
        this.hour = hour - 12;
    }

    /**
     * Parses the text as an int and formats it with the resources' locale. Text that does not
     * parse returns null instead of throwing.
     */
    public static String formatNumber(Resources resources, CharSequence number, String format) {
        try {
            Locale locale = resources.getConfiguration().locale;
            int value = Integer.parseInt(String.valueOf(number));
            return String.format(locale, format, value);
        }
        catch (NumberFormatException numberFormatException) {
            return null;
        }
    }
}
