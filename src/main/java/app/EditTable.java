/*
 * Extends TableMarker and declares no members of its own.
 */
package app;

public interface EditTable extends TableMarker {
}
