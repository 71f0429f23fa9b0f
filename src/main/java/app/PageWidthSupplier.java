/*
 * Defers reading the value that PagedLayout exposes through access$1000 for the held layout; the
 * value is read again on every invoke.
 */
package app;

class PageWidthSupplier implements NoArgFunction {
    private final PagedLayout layout;

    public PageWidthSupplier(PagedLayout layout) {
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        return PagedLayout.access$1000(this.layout);
    }
}
