/*
 * Immutable MarkerItem holding one DataRequest, which is passed to
 * NullChecks.checkNotNullParameter before it is stored.
 */
package o;

public final class GenericHolder<D extends SerializableComponent.Payload> implements MarkerItem {
    public final DataRequest<D> request;

    public GenericHolder(DataRequest<D> request) {
        NullChecks.checkNotNullParameter(request, "");
        this.request = request;
    }
}
