/*
 * Defers reading the value that PagedLayout exposes through access$800 for the held layout; the
 * value is read again on every invoke.
 */
package app;

class PageHeightSupplier implements NoArgFunction {
    private final PagedLayout layout;

    public PageHeightSupplier(PagedLayout layout) {
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        return PagedLayout.access$800(this.layout);
    }
}
