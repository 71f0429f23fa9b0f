/*
 * Constraint block for an item's title, which ItemContent rebuilds whenever the icon reference
 * changes. invoke links the checkStatus scope to the anchor captured at construction, with a 15
 * offset on the second link, and ties a third anchor to the scope's parent. It then creates a
 * fresh CsLogPrinterInfoPrinter and attaches it to the scope.
 */
package o;

final class stopService$extraCallbackWithResult implements getStagedSessionErrorCode {
    private HttpStatusCodeCategory anchor;

    stopService$extraCallbackWithResult(HttpStatusCodeCategory category) {
        this.anchor = category;
    }

    @Override
    public final Object invoke(Object obj) {
        checkStatus scope = (checkStatus) obj;
        getGroupOfPlatformPermission.extraCallback(scope, "");
        getAndroidLog.extraCallback.extraCallback(scope.onPostMessage(), this.anchor.onActivityResized(), 0.0f, 0.0f, 6);
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(scope.extraCallback(), this.anchor.extraCallback(), setRecordingId.extraCallback(15.0f), 0.0f, 4);
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(scope.onActivityResized(), scope.ICustomTabsCallback().extraCallback(), 0.0f, 0.0f, 6);
        CsLogPrinterInfoPrinter.extraCallbackWithResult companion = CsLogPrinterInfoPrinter.Companion;
        CsLogPrinterInfoPrinter csLogPrinterInfoPrinter = (CsLogPrinterInfoPrinter) CsLogPrinterInfoPrinter.extraCallbackWithResult.extraCallbackWithResult();
        getGroupOfPlatformPermission.extraCallback(csLogPrinterInfoPrinter, "");
        // Each invoke overwrites scope.onActivityLayout but appends a new checkStatus$2 to
        // scope.onActivityResized, so calling it again on the same scope makes that list grow.
        scope.onActivityLayout = csLogPrinterInfoPrinter;
        scope.onActivityResized.add(new checkStatus$2(scope, csLogPrinterInfoPrinter));
        return getGlEsVersion.INSTANCE;
    }
}
