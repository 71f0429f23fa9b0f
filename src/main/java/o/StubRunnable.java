/*
 * Runs an action through a TaskGuard, calling enter before execute and exit after it. If execute
 * throws, exit does not run.
 */
package o;

final class StubRunnable implements Runnable {
    private final TaskGuard stub;
    private final Runnable action;

    StubRunnable(AccountHolder account, TaskGuard stub, Runnable action) {
        this.stub = stub;
        this.action = action;
    }

    @Override
    public final void run() {
        this.stub.enter();
        this.stub.execute(this.action);
        this.stub.exit();
    }
}
