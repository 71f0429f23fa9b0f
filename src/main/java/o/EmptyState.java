/*
 * Immutable IncompleteState that holds only an active flag. toString prints Empty{Active} or
 * Empty{New}, and getCancellationException always returns null.
 */
package o;

final class EmptyState implements IncompleteState {
    final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final HandlerList getCancellationException() {
        return null;
    }
}
