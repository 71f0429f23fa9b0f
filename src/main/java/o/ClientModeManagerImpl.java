/*
 * One-method interface that maps an alignment key to an int position.
 */
package o;

public interface ClientModeManagerImpl {
    int positionOf(AlignmentKey key);
}
