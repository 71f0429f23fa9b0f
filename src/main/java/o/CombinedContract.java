/*
 * Interface that joins setStartPosition and reconnect into one type and adds no members.
 */
package o;

public interface CombinedContract extends setStartPosition, reconnect {
}
