/*
 * Completion listener that passes a failed task's exception on to another task source; a
 * successful completion is ignored.
 */
package internal;

final class FailureForwarder implements CompletionListener {
    private final TaskSource holder;

    @Override
    public final void onComplete(CompletedTask task) {

        int none = LocationServiceClient.NONE;
        if (!task.isSuccessful()) {
            this.holder.setException(j$.util.Objects.requireNonNull(task.getException()));
        }

    }

    FailureForwarder(TaskSource holder) {
        this.holder = holder;
    }
}
