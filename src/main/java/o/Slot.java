/*
 * An immutable value holding an id, a column, a timestamp and a weight, set once by the
 * package-private constructor.
 */
package o;

final class Slot {
    final setNewParentViewId id;
    final int column;
    final long timestamp;
    final int weight;

    Slot(setNewParentViewId setnewparentviewid, int i, long j, int i2) {
        this.id = setnewparentviewid;
        this.column = i;
        this.timestamp = j;
        this.weight = i2;
    }
}
