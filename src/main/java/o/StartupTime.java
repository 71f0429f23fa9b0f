/*
 * Value object for three clock readings: wall-clock epoch millis, elapsed realtime and uptime.
 * Equality and hash code cover all three.
 */
package o;

final class StartupTime extends AbstractStartupTime {
    private final long elapsedRealtime;
    private final long epochMillis;
    private final long uptimeMillis;

    /**
     * Arguments come in the order epoch, elapsed realtime, uptime, which differs from the field
     * declaration order.
     */
    StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override // o.AbstractStartupTime
    public final long getEpochMillis() {
        return this.epochMillis;
    }

    @Override // o.AbstractStartupTime
    public final long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override // o.AbstractStartupTime
    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final String toString() {
        long epochMillis = this.epochMillis;
        long elapsedRealtime = this.elapsedRealtime;
        long uptimeMillis = this.uptimeMillis;
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(elapsedRealtime);
        sb.append(", uptimeMillis=");
        sb.append(uptimeMillis);
        sb.append("}");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the AbstractStartupTime getters, so any subclass instance with the same
        // three values is equal, not only a StartupTime.
        return (obj instanceof AbstractStartupTime) && this.epochMillis == ((AbstractStartupTime) obj).getEpochMillis() && this.elapsedRealtime == ((AbstractStartupTime) obj).getElapsedRealtime() && this.uptimeMillis == ((AbstractStartupTime) obj).getUptimeMillis();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long epochMillis = this.epochMillis;
        long elapsedRealtime = this.elapsedRealtime;
        long uptimeMillis = this.uptimeMillis;
        // Folds each long to an int by XOR of its two halves, then mixes the three results with
        // the multiplier 1000003. For example, 1L << 32 folds to 1, the same as 1L, so those two
        // values hash alike.
        return (((((((int) (epochMillis ^ (epochMillis >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsedRealtime ^ (elapsedRealtime >>> 32)))) * 1000003) ^ ((int) (uptimeMillis ^ (uptimeMillis >>> 32))));
    }
}
