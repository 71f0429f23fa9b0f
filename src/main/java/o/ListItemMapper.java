/*
 * A Transform that casts its input to ListItem and passes it, with the held ListAdapterBridge, to
 * ListAdapterBridge.mapItem.
 */
package o;

class ListItemMapper implements Transform {
    @Override public Object invoke(Object o) {
        return ListAdapterBridge.mapItem(receiver,(ListItem)o);
    }

    private final ListAdapterBridge receiver;

    public ListItemMapper(ListAdapterBridge receiver) {
        this.receiver = receiver;
    }
}
