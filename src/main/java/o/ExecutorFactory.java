/*
 * Declares a factory that builds an ExecutorService from a thread factory and a task limit.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, int maxTasks);
}
