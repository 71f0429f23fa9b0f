/*
 * Maps a Route to a pair: it pushes the screen's destination with a boolean "data" argument, then
 * pairs the push result with that same destination.
 */
package app;

public final class DataPush implements Mapper {
    private Screen screen;
    private boolean data;

    @Override // app.Mapper
    public final Object invoke(Object input) {
        Screen screen = this.screen;
        boolean data = this.data;
        Route route = (Route) input;
        Checks.checkParameter(route, "");
        // The destination must be non-null, and it is cast to Destination for the push.
        Destination.Key key = screen.destination;
        Checks.checkParameter(key, "");
        return new ValuePair<>(route.push((Destination) key, Arguments.of(new ValuePair<>("data", Boolean.valueOf(data)))), screen.destination);
    }

    public DataPush(Screen screen, boolean data) {
        this.screen = screen;
        this.data = data;
    }
}
