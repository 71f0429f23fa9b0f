/*
 * When run, sends the stored task and listener to the excluder's executor, wrapped together in a
 * FirebaseRemoteConfigKtxRegistrar. This class does not run the task itself.
 */
package o;

public final class ExecutorTask implements Runnable {
    private Runnable task;
    private ReflectiveTypeAdapterFactory.Listener listener;
    private Excluder excluder;

    @Override
    public final void run() {
        // The executor is read from excluder at run time, not when the task is built.
        this.excluder.executor.execute(new FirebaseRemoteConfigKtxRegistrar(this.task, this.listener));
    }

    public ExecutorTask(Excluder excluder, Runnable runnable, ReflectiveTypeAdapterFactory.Listener listener) {
        this.excluder = excluder;
        this.task = runnable;
        this.listener = listener;
    }
}
