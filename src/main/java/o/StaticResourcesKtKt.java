/*
 * Subclass of hasText that keeps a StaticResourceKtDslCompanion and, when its overridden
 * ICustomTabsCallback hook runs, calls receiveFile on that companion.
 */
package o;

final class StaticResourcesKtKt
extends hasText {
    private final StaticResourceKtDslCompanion companion;

    StaticResourcesKtKt(StaticResourceKtDslCompanion staticResourceKtDslCompanion, getResourcesList resourcesList) {
        super(resourcesList);
        this.companion = staticResourceKtDslCompanion;
    }

    @Override
    public final void ICustomTabsCallback() {
        this.companion.receiveFile();
    }
}
