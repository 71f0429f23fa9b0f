/*
 * Interface that extends RowFactory and declares no members of its own.
 */
package o;

public interface WrappedCursor extends RowFactory {
}
