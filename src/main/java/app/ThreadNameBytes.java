/*
 * Handler that adds nothing and passes its context and options straight to BaseHandler.
 */
package app;

public class ThreadNameBytes extends BaseHandler {
    public ThreadNameBytes(HandlerContext context, HandlerOptions headers) {
        super(context, headers);
    }
}
