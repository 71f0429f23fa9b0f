package o;

/**
 * Returns the list given to the constructor, the same instance on every call.
 */
class isDirectChannelTypeSupported implements getCreatedMillis {
    private final java.util.List items;

    public isDirectChannelTypeSupported(java.util.List list) {
        this.items = list;
    }

    @Override // o.getCreatedMillis
    public Object invoke() {
        return this.items;
    }
}
