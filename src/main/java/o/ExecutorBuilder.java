/*
 * An executor service type whose nested factory builds instances from a report, a string and a
 * hook.
 */
package o;

import java.util.concurrent.ExecutorService;

public interface ExecutorBuilder extends ExecutorService {

    public interface Factory {
        ExecutorBuilder create(EmptyThreadReport bugReporter, String str, ExecutorHook onRejectedExecution);
    }
}
