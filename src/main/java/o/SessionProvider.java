/*
 * Supplier that reads source.newSessionWithExtras.onActivityLayout() on each call and returns it
 * cast to the nested ICustomTabsCallback type. A value of any other type throws
 * ClassCastException.
 */
package o;

public final class SessionProvider implements getCreatedMillis {
    private getLockTaskMode source;

    public SessionProvider(getLockTaskMode source) {
        this.source = source;
    }

    @Override // o.getCreatedMillis
    public final Object invoke() {
        return (getPrimaryColor.onActivityLayout.onActivityLayout_2.ICustomTabsCallback) this.source.newSessionWithExtras.onActivityLayout();
    }
}
