/*
 * Delivers an uncaught coroutine exception to every registered handler, and stops early when a
 * handler throws AlreadyHandledException. When a handler fails in another way, that failure is
 * wrapped with the original and propagated, and the loop goes on. After the loop, the context is
 * attached as a suppressed diagnostic and the exception is propagated.
 */
package o;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlers {
    public static final void handleCoroutineException(ExecutionContext context, Throwable ex) {
        for (CoroutineExceptionHandler handler : ExceptionHandlerRegistry.handlers()) {
            try {
                // Makes the catch clause for the handled marker legal
                if (false) {
                    throw (AlreadyHandledException) null;
                }
                handler.handleException(context, ex);
            } catch (AlreadyHandledException handled) {
                return;
            } catch (Throwable th) {
                ExceptionHandlerRegistry.propagate(HandlerFailures.wrap(ex, th));
            }
        }
        // Any failure while attaching the diagnostic is ignored, so the original exception is
        // still propagated.
        try {
            Throwable diagnostic = new ContextDiagnosticException(context);
            Checks.checkNotNullParameter((Object) ex, "");
            Checks.checkNotNullParameter((Object) diagnostic, "");
            if (ex != diagnostic) {
                PlatformSupport.IMPL.addSuppressed(ex, diagnostic);
            }
        } catch (Throwable ignored) {
        }
        ExceptionHandlerRegistry.propagate(ex);
    }
}
