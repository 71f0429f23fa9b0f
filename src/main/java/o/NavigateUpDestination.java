/*
 * An ArgumentHolder that passes null to its parent constructor and returns the destination it was
 * given at construction.
 */
package o;

final class NavigateUpDestination extends ArgumentHolder {
    private final Destination destination;

    @Override
    public final Destination getDestination() {
        return this.destination;
    }

    public NavigateUpDestination(Destination navDestination) {
        super(null);
        this.destination = navDestination;
    }
}
