/*
 * Holds two shared executors, one public and one package-private, built once at class load.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor publicExecutor = new PrimaryExecutor();
    static final Executor packageExecutor = new SecondaryExecutor();
}
