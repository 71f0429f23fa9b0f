/*
 * Marker extending ContentsBase; it adds no members.
 */
package app;

public interface NodeContents extends ContentsBase {
}
