/*
 * An empty final class with no members; it provides only a type name.
 */
package o;

public final class RecordingStartOrNull {
}
