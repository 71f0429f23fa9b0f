/*
 * Constraint block for an item's body, which ItemContent rebuilds whenever the title reference
 * changes. invoke links the checkStatus scope to the anchor captured at construction, ties a third
 * anchor to the scope's parent, and attaches a fresh CsLogPrinterInfoPrinter in the same way as
 * the title block.
 */
package o;

final class stopService$onMessageChannelReady implements getStagedSessionErrorCode {
    private HttpStatusCodeCategory anchor;

    stopService$onMessageChannelReady(HttpStatusCodeCategory category) {
        this.anchor = category;
    }

    @Override
    public final Object invoke(Object obj) {
        checkStatus scope = (checkStatus) obj;
        getGroupOfPlatformPermission.extraCallback(scope, "");
        // Unlike the title block, the 10 offset goes on this first link, and the second link uses
        // anchor.onActivityLayout() with no offset.
        getAndroidLog.extraCallback.extraCallback(scope.onPostMessage(), this.anchor.ICustomTabsCallback(), setRecordingId.extraCallback(10.0f), 0.0f, 4);
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(scope.extraCallback(), this.anchor.onActivityLayout(), 0.0f, 0.0f, 6);
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(scope.onActivityResized(), scope.ICustomTabsCallback().extraCallback(), 0.0f, 0.0f, 6);
        CsLogPrinterInfoPrinter.extraCallbackWithResult companion = CsLogPrinterInfoPrinter.Companion;
        CsLogPrinterInfoPrinter csLogPrinterInfoPrinter = (CsLogPrinterInfoPrinter) CsLogPrinterInfoPrinter.extraCallbackWithResult.extraCallbackWithResult();
        getGroupOfPlatformPermission.extraCallback(csLogPrinterInfoPrinter, "");
        scope.onActivityLayout = csLogPrinterInfoPrinter;
        scope.onActivityResized.add(new checkStatus$2(scope, csLogPrinterInfoPrinter));
        return getGlEsVersion.INSTANCE;
    }
}
