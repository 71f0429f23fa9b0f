/*
 * Same steps as StatusInitializer, but the two factories are swapped between onActivityLayout and
 * extraCallback. Only three links are made: status.extraCallback() is not linked, and
 * status.onActivityResized() goes to status.ICustomTabsCallback().extraCallback() instead of a
 * category.
 */
package o

internal object StatusInitializerDefault : (checkStatus) -> Unit {
    override fun invoke(status: checkStatus) {
        status.onActivityLayout =
            CsLogPrinterInfoPrinter.extraCallbackWithResult.onActivityLayout()
        status.onActivityResized += `checkStatus$2`(status, status.onActivityLayout)
        status.extraCallback =
            CsLogPrinterInfoPrinter.extraCallbackWithResult.extraCallbackWithResult() as CsLogPrinterInfoPrinter
        status.onActivityResized += `checkStatus$3`(status, status.extraCallback)
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(status.onActivityResized(), status.ICustomTabsCallback().extraCallback(), 0.0f, 0.0f, 6)
        getAndroidLog.extraCallback.extraCallback(status.onPostMessage(), status.ICustomTabsCallback().onActivityResized(), 0.0f, 0.0f, 6)
        getAndroidLog.extraCallback.extraCallback(status.extraCallbackWithResult(), status.ICustomTabsCallback().ICustomTabsCallback(), 0.0f, 0.0f, 6)
    }
}
