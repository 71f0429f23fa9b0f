/*
 * Exception handler that discards every exception it receives.
 */
package core;

public final class NoOpHandler implements ExceptionHandler {

    @Override
    public final void handle(final Exception ex) {
    }
}
