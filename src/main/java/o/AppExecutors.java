package o;

import java.util.concurrent.Executor;

public final class AppExecutors
{
    /**
     * Every call returns the same shared DirectExecutor.Direct.INSTANCE.
     */
    public static Executor directExecutor() {
        return core.DirectExecutor.Direct.INSTANCE;
    }
}
