/*
 * Turns a route state into a pair. The first part is the state's with result for the holder's
 * destination, given a bundle that maps "data" to the stored time; the second part is that same
 * destination.
 */
package app;

public final class TimeNavigationMapper implements UnaryFunction {
    private j$.time.LocalTime time;
    private DestinationHolder source;

    public TimeNavigationMapper(DestinationHolder destinationHolder, j$.time.LocalTime localTime) {
        this.source = destinationHolder;
        this.time = localTime;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteState state = (RouteState) obj;
        DestinationHolder holder = this.source;
        j$.time.LocalTime localTime = this.time;
        Checks.checkNotNull(state, "");
        // The destination is read from the holder on each call, not at construction, so later
        // changes to the holder take effect.
        Route.Destination destination = holder.destination;
        Checks.checkNotNull(destination, "");
        Checks.checkNotNull(localTime, "");
        return new ValuePair<>(state.with((Route) destination, Bundles.bundleOf(new ValuePair<>("data", localTime))), holder.destination);
    }
}
