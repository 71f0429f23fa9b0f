/*
 * Callback contract: signals a reset, receives a value, and builds a HandlerResult from a context
 * and value.
 */
package o;

public interface CallbackHandler {
    void onReset();

    void onResult(Object value);

    HandlerResult createResult(HandlerContext context, Object value);
}
