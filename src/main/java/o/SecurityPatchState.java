/*
 * Action that runs the injected task when performed; the task must be non-null.
 */
package o;

public final class SecurityPatchState implements Action {
    private final Task source;

    @Injected
    public SecurityPatchState(Task source) {
        Checks.requireNonNull(source, "");
        this.source = source;
    }

    @Override // o.Action
    public final void perform() {
        this.source.run();
    }
}
