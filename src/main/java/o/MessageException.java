/*
 * An ApolloException that carries only a message and passes null as its cause.
 */
package o;

import com.apollographql.apollo3.exception.ApolloException;

public final class MessageException extends ApolloException {
    public MessageException(String str) {
        super(str, null);
    }
}
