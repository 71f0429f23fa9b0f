/*
 * Holds a start and end time as a value, with equality and hashing over both fields. Fields stay
 * mutable and package-visible, so changing one alters the hash of an instance already stored in a
 * hash-based collection.
 */
package app;

public final class HttpResponseTiming {
    long endTime;
    long startTime;

    public HttpResponseTiming(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final String toString() {
        return "HttpResponseTiming(startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponseTiming)) {
            return false;
        }
        HttpResponseTiming httpResponseTiming = (HttpResponseTiming) obj;
        if (this.startTime != httpResponseTiming.startTime) {
            return false;
        }
        return this.endTime == httpResponseTiming.endTime;
    }

    @Override
    public final int hashCode() {
        long start = this.startTime;
        long end = this.endTime;
        // Each long is folded by XORing its upper and lower 32 bits, then the two are combined
        // with 31; e.g. start 1 and end 2 give 1*31+2 = 33.
        return (((int) (start ^ (start >>> 32))) * 31) + ((int) (end ^ (end >>> 32)));
    }
}
