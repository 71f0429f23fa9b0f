/*
 * Defers reading the value that PagedLayout exposes through access$900 for the held layout; the
 * value is read again on every invoke.
 */
package app;

class PageNumberSupplier implements NoArgFunction {
    private final PagedLayout layout;

    public PageNumberSupplier(PagedLayout layout) {
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        return PagedLayout.access$900(this.layout);
    }
}
