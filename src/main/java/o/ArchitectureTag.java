/*
 * Marker interface that adds nothing to what ArchitectureBase declares.
 */
package o;

public interface ArchitectureTag extends ArchitectureBase {
}
