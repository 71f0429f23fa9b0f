/*
 * Adds no members; it only extends VersionContract under this type name.
 */
package o;

public interface VersionCode extends VersionContract {
}
