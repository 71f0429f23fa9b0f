/*
 * Defers reading the value that PagedLayout exposes through access$600 for the held layout; the
 * value is read again on every invoke.
 */
package app;

class PageCountSupplier implements NoArgFunction {
    private final PagedLayout layout;

    public PageCountSupplier(PagedLayout layout) {
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        return PagedLayout.access$600(this.layout);
    }
}
