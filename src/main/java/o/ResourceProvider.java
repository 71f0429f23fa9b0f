/*
 * Function0 that returns what ResourceHolder.access$600 yields for the held ResourceHolder each
 * time it is invoked.
 */
package o;

class ResourceProvider implements Function0<Object> {
    private final ResourceHolder source;

    public ResourceProvider(ResourceHolder source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return ResourceHolder.access$600(source);
    }
}
