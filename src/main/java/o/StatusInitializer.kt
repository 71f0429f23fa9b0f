/*
 * Constraint lambda. It sets the onActivityLayout and extraCallback fields of checkStatus from
 * CsLogPrinterInfoPrinter.extraCallbackWithResult, appending a checkStatus$2 or checkStatus$3
 * entry to onActivityResized after each. It then links four anchors, one of them to category.
 */
package o

internal class StatusInitializer(private var category: HttpStatusCodeCategory) : (checkStatus) -> Unit {
    override fun invoke(status: checkStatus) {
        // Each field is assigned before the += that reads it. Every invocation appends again to
        // onActivityResized.
        status.onActivityLayout =
            CsLogPrinterInfoPrinter.extraCallbackWithResult.extraCallbackWithResult() as CsLogPrinterInfoPrinter
        status.onActivityResized += `checkStatus$2`(status, status.onActivityLayout)
        status.extraCallback = CsLogPrinterInfoPrinter.extraCallbackWithResult.onActivityLayout()
        status.onActivityResized += `checkStatus$3`(status, status.extraCallback)
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(status.extraCallback(), status.ICustomTabsCallback().onActivityLayout(), 0.0f, 0.0f, 6)
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(status.onActivityResized(), category.onActivityLayout(), 0.0f, 0.0f, 6)
        getAndroidLog.extraCallback.extraCallback(status.onPostMessage(), status.ICustomTabsCallback().onActivityResized(), 0.0f, 0.0f, 6)
        getAndroidLog.extraCallback.extraCallback(status.extraCallbackWithResult(), status.ICustomTabsCallback().ICustomTabsCallback(), 0.0f, 0.0f, 6)
    }
}
