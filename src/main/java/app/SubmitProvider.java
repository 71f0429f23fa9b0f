/*
 * Defers submission of a HostTask until a result is requested. Each provide call builds a new
 * HostTask from the stored host and argument and submits it to the host's runner.
 */
package app;

public final class SubmitProvider implements ResultProvider {
    private TaskArgument consent;
    private TaskHost resolve;

    public SubmitProvider(TaskArgument taskArgument, TaskHost taskHost) {
        this.consent = taskArgument;
        this.resolve = taskHost;
    }

    @Override // o.ResultProvider
    public final Object provide() {
        TaskArgument taskArgument = this.consent;
        TaskHost taskHost = this.resolve;
        // Whatever submit returns is passed back unchanged, and a repeated call submits another
        // task.
        return taskHost.runner.submit(new HostTask(taskHost, taskArgument));
    }
}
