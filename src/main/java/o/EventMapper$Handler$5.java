/*
 * Function adapter that casts its argument to MappedEvent and hands it, with the captured handler,
 * to EventMapper.Handler.access$600, returning that result.
 */
package o;

class EventMapper$Handler$5 implements OneArgFunction {
    private EventMapper.Handler handler;
    private EventMapper mapper;

    EventMapper$Handler$5(EventMapper.Handler handler, EventMapper mapper) {
        this.handler = handler;
        this.mapper = mapper;
    }

    @Override // o.OneArgFunction
    public Object invoke(Object obj) {
        return EventMapper.Handler.access$600(this.handler, (MappedEvent) obj);
    }
}
