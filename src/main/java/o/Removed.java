/*
 * Wraps a BearingAccuracy; toString gives Removed[x] for an accuracy whose own string is x.
 */
package o;

final class Removed {
    public final BearingAccuracy accuracy;

    public Removed(BearingAccuracy bearingAccuracy) {
        this.accuracy = bearingAccuracy;
    }

    @Override
    public final String toString() {
        BearingAccuracy bearingAccuracy = this.accuracy;
        StringBuilder sb = new StringBuilder();
        sb.append("Removed[");
        sb.append(bearingAccuracy);
        sb.append(']');
        return sb.toString();
    }
}
