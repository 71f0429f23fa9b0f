/*
 * Singleton filter that accepts an id only when the view lookup in ViewRegistry finds a view for
 * it.
 */
package o;

final class ViewIdFilter implements IdFilter {
    static final IdFilter INSTANCE = new ViewIdFilter();

    private ViewIdFilter() {
    }

    @Override
    public final boolean accepts(int i) {
        return ViewRegistry.registry.views.findView(i) != null;
    }
}
