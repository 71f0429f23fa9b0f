/*
 * Adapts a Runnable to Callable: call runs it and returns null, and any unchecked exception from
 * run reaches the caller.
 */
package o;

import java.util.concurrent.Callable;

class RunnableAsCallable implements Callable {
    private SequencedExecutor owner;
    private Runnable runnable;

    RunnableAsCallable(SequencedExecutor sequencedExecutor, Runnable runnable) {
        this.owner = sequencedExecutor;
        this.runnable = runnable;
    }

    @Override
    public Object call() {
        this.runnable.run();
        return null;
    }
}
