/*
 * A callback contract: it processes a list of message parts against a message queue and returns an
 * untyped result.
 */
package o;

import java.util.List;

public interface MessageHandler<T> {

    Object handle(MessageQueue<Object> messageQueue, List<? extends MessagePart> data);
}
