/*
 * When invoked with a TextStringSimpleElement, this passes it the size of the stored items, an
 * ItemAccessor over them, and a PageContent built from the list, callback and items, wrapped by
 * ensureLeftGlow.onActivityLayout.
 */
package o;

public final class ItemListBinder implements getStagedSessionErrorCode {
    private getStagedSessionErrorCode callback;
    private symbols items;

    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        symbols items = this.items;
        getStagedSessionErrorCode callback = this.callback;
        TextStringSimpleElement element = (TextStringSimpleElement) obj;
        getGroupOfPlatformPermission.extraCallback(element, "");
        // The stored symbols value must really be a java.util.List. Otherwise the cast throws
        // ClassCastException.
        java.util.List list = (java.util.List) items;
        element.extraCallbackWithResult(list.size(), (getStagedSessionErrorCode) new ItemAccessor(list), (setPermissionState) ensureLeftGlow.onActivityLayout(-1091073711, true, new PageContent(list, callback, items)));
        return getGlEsVersion.INSTANCE;
    }

    public ItemListBinder(symbols items, getStagedSessionErrorCode callback) {
        this.items = items;
        this.callback = callback;
    }
}
