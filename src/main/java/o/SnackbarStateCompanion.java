/*
 * Empty marker interface, typed by a message type, with no members.
 */
package o;

public interface SnackbarStateCompanion<MessageType> {
}
