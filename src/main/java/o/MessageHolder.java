/*
 * Generic MessageVerifier for MessageLiteOrBuilder types that declares no members of its own.
 */
package o;

public class MessageHolder<MessageType extends MessageLiteOrBuilder> implements MessageVerifier<MessageType> {
}
