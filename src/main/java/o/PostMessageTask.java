/*
 * A hasText subclass built from a getResourcesList; its ICustomTabsCallback override calls
 * postMessage on the captured companion.
 */
package o;

final class PostMessageTask extends hasText {
    private final StaticResourceKtDslCompanion companion;

    PostMessageTask(StaticResourceKtDslCompanion staticResourceKtDslCompanion, getResourcesList resourcesList) {
        super(resourcesList);
        this.companion = staticResourceKtDslCompanion;
    }

    @Override
    public final void ICustomTabsCallback() {
        this.companion.postMessage();
    }
}
