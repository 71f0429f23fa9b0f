/*
 * Declares a SessionHandle subtype that adds no members of its own.
 */
package o;

public interface RecordingSession extends SessionHandle {
}
