/*
 * Generic handler that processes a value with a context and may throw IOException.
 */
package o;

import java.io.IOException;

public interface Message<TValue, TContext> {
    void handle(TValue tValue, TContext tContext) throws IOException;
}
