/*
 * Registers a JVM shutdown hook that runs on a thread named after the service, stops the given
 * executor, and forces it after waiting up to 2 seconds.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorHelper {
    public static void addShutdownHook(String name, ExecutorService executorService) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime runtime = Runtime.getRuntime();
        parsePartialFrom hook = new ExecutorHelper$3(name, executorService, 2, timeUnit);
        StringBuilder sb = new StringBuilder("Crashlytics Shutdown Hook for ");
        sb.append(name);
        runtime.addShutdownHook(new Thread(hook, sb.toString()));
    }
}
