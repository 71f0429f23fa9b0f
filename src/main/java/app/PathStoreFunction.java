/*
 * Adapts a PathStore to ObjectFunction: invoke casts its argument to PathName and forwards it to
 * PathStore.access$600.
 */
package app;

class PathStoreFunction implements ObjectFunction {
    private final PathStore store;

    public PathStoreFunction(PathStore store) {
        this.store = store;
    }

    public Object invoke(Object obj) {
        return PathStore.access$600(this.store, (PathName) obj);
    }
}
