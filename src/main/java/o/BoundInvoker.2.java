/*
 * Binds a processor and a callback so that each invoke call forwards its request, cast to Request,
 * to both.
 */
package o;

class BoundInvoker implements Invoker {
    private final Processor processor;
    private final Callback callback;

    @Override
    public Object invoke(Object request) {
        return Processor.access$900(processor, callback, (Request) request);
    }

    public BoundInvoker(Processor processor, Callback callback) {
        this.processor = processor;
        this.callback  = callback;
    }
}
