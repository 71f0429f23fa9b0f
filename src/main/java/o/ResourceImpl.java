/*
 * Final ResourceBase subclass whose finalize is overridden to do nothing.
 */
package o;

public final class ResourceImpl extends ResourceBase {
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final void finalize() {
    }
}
