/*
 * Abstract ErrorBridge holding a Mapper from ErrorHandler to Event, narrowed from its wildcard
 * type.
 */
package o;

public abstract class MapperBridge implements ErrorBridge {
    private final Mapper<ErrorHandler, Event> mapper;

    public MapperBridge(Mapper<? super ErrorHandler, Event> mapper) {
        this.mapper = (Mapper<ErrorHandler, Event>) mapper;
    }

}
