/*
 * Holds a resource built by the initializer from Environment.instance() when init runs; reset
 * releases and forgets it, while release does nothing.
 */
package o;

final class LazyHolder implements Recyclable {
    private final OneArgFunction<? super Scope, ? extends Resource> initializer;
    private Resource value;

    public LazyHolder(OneArgFunction<? super Scope, ? extends Resource> function1) {
        this.initializer = function1;
    }

    @Override
    public final void init() {
        this.value = this.initializer.invoke(Environment.instance());
    }

    @Override
    public final void release() {
    }

    @Override
    public final void reset() {
        Resource resource = this.value;
        // The null check lets reset run before init or twice in a row.
        if (resource != null) {
            resource.release();
        }
        this.value = null;
    }
}
