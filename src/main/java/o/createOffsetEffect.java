/*
 * Marker interface extending createFromFile that declares no members of its own.
 */
package o;

public interface createOffsetEffect extends createFromFile {
}
