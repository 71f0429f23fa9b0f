/*
 * On invoke, makes three successive extraCallbackWithResult calls on the given element, each
 * carrying a function wrapped by ensureLeftGlow.onActivityLayout or taken from
 * PeriodExternalSyntheticBackport3. The third call carries the list size, a function built from
 * the list, and content built from the list, the source and the handler.
 */
package o;

public final class writeInternal implements getStagedSessionErrorCode<TextStringSimpleElement, getGlEsVersion> {
    private symbols source;
    private getStagedSessionErrorCode handler;

    @Override
    public final getGlEsVersion invoke(TextStringSimpleElement input) {
        symbols syms = this.source;
        getStagedSessionErrorCode handler = this.handler;
        TextStringSimpleElement element = input;
        getGroupOfPlatformPermission.extraCallback(element, "");
        element.extraCallbackWithResult(null, null, (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(1408713221, true, new PeriodExternalSyntheticBackport2$extraCallback(syms)));
        PeriodExternalSyntheticBackport3 backport = PeriodExternalSyntheticBackport3.INSTANCE;
        element.extraCallbackWithResult(null, null, PeriodExternalSyntheticBackport3.ICustomTabsCallback());
        // The source is cast to List here, so any source that does not implement List fails with
        // ClassCastException.
        java.util.List list = (java.util.List) syms;
        // The count passed is the list size at this moment. The list, source and handler are
        // captured by the objects built on this line.
        element.extraCallbackWithResult(list.size(), (getStagedSessionErrorCode) new PeriodExternalSyntheticBackport2$5(list), (setPermissionState) ensureLeftGlow.onActivityLayout(-1091073711, true, new PeriodExternalSyntheticBackport2$3(list, syms, handler)));
        return getGlEsVersion.INSTANCE;
    }

    public writeInternal(symbols source, getStagedSessionErrorCode handler) {
        this.source = source;
        this.handler = handler;
    }
}
