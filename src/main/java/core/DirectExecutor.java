package core;

import java.util.concurrent.Executor;

public class DirectExecutor {

    /**
     * An executor which runs each task immediately on the calling thread.
     */
    public static enum Direct implements Executor {
        INSTANCE;

        @Override
        public final void execute(Runnable runnable) {
            // Exceptions thrown by the task reach the caller of execute.
            runnable.run();
        }
    }
}
