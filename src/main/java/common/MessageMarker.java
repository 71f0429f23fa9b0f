/*
 * Declares no members; implementing it only tags a type with a message type parameter.
 */
package common;

public interface MessageMarker<MessageType> {
}
