/*
 * Applies each Rid's data and fills the dispatcher's previousData for later change checks.
 */
package o

internal class DispatchTask(
    val list: List<Rid>,
    val printer: CsLogPrinterPrinter,
    val dispatcher: DeferredDispatcher
) : getPermissionGroupInfo<getGlEsVersion>(0), getCreatedMillis<getGlEsVersion> {

    override fun invoke(): getGlEsVersion {
        applyData()
        return getGlEsVersion
    }

    fun applyData() {
        for (index in list.indices) {
            val data: accessgetAndroidLogcp? = list[index].j_() as? accessgetAndroidLogcp
            if (data != null) {
                // The status comes from checkStatus on the data's extraCallbackWithResult result,
                // is handed to the data's onActivityResized callback, and its onActivityResized
                // tasks then run with the printer.
                val status = checkStatus(data.ICustomTabsCallback().extraCallbackWithResult())
                data.onActivityResized().invoke(status)
                for (task: getStagedSessionErrorCode<CsLogPrinterPrinter, getGlEsVersion> in status.onActivityResized) {
                    task.invoke(printer)
                }
            }
            // Added even when null, so that previousData stays index-aligned with the list.
            dispatcher.previousData.add(data)
        }
    }
}
