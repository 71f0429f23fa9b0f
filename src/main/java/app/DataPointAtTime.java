/*
 * Value object pairing a long timestamp with a float reading, with toString, equals and hashCode
 * defined over both fields.
 */
package app;

public final class DataPointAtTime {
    float dataPoint;

    long time;

    public DataPointAtTime(long time, float dataPoint) {
        this.time = time;
        this.dataPoint = dataPoint;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        sb.append(this.dataPoint);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime that = (DataPointAtTime) other;
        if (this.time != that.time) {
            return false;
        }
        // Float.compare treats any two NaN values as equal and tells 0.0f apart from -0.0f. This
        // keeps equals consistent with the floatToIntBits-based hashCode.
        if (Float.compare(this.dataPoint, that.dataPoint) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit time into an int by XORing its halves. For example, time 1 contributes
        // 1 * 31 before the float bits are added.
        return (((int) (this.time ^ (this.time >>> 32))) * 31) + Float.floatToIntBits(this.dataPoint);
    }
}
