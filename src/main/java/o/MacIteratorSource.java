/*
 * Turns a stored callback into an iterator by running it as a generator over a Coroutine object,
 * which is also what iterator returns.
 */
package o;

public final class MacIteratorSource implements IteratorSource {
    private Lambda function;

    public MacIteratorSource(Lambda function) {
        this.function = function;
    }

    @Override
    public final java.util.Iterator iterator() {
        Object object = this.function;
        Preconditions.checkNotNull(object, "");
        Coroutine coroutine = new Coroutine();
        // Each call builds a new Coroutine, passes it as both continuation and sink, and stores
        // the created generator result in it.
        coroutine.result = Generators.create((Lambda)object, coroutine, (Sink)coroutine);
        return (java.util.Iterator)coroutine;
    }
}
