package app;

public interface Scheduling {
    void start();

    void stop();

    /**
     * Exposes the single Scheduler instance. schedule is static, so it can also be called on the
     * class.
     */
    Scheduling.Scheduler SCHEDULER = Scheduling.Scheduler.INSTANCE;

    final class Scheduler {
        static final Scheduling.Scheduler INSTANCE = new Scheduling.Scheduler();

        private Scheduler() {}

        // The arguments are not used; every call returns a new handle.
        public static TaskHandle schedule(Runnable runnable, OneArgFunction<? super InterruptedException, EmptyResult> interruptionHandler) {
            return new TaskHandle((byte) 0);
        }
    }
}
