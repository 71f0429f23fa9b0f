/*
 * Empty final class with nothing beyond its implicit constructor.
 */
package o;

public final class SessionRecordingV1InsertionMutationBuilderIA {
}
