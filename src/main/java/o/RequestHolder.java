/*
 * Holds one o4c request as a MarkerItem, set once at construction.
 */
package o;

public final class RequestHolder<D extends SerializableComponent.onActivityResized> implements MarkerItem {
    public final o4c<D> request;

    public RequestHolder(o4c<D> request) {
        getGroupOfPlatformPermission.extraCallback(request, "");
        this.request = request;
    }
}
