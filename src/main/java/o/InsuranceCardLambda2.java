/*
 * Constraint block for the title. After the same two-edge call used for the icon, it places the
 * receiver between the anchor and an edge of the arrow reference. It then assigns a
 * CsLogPrinterInfoPrinter to status.onActivityLayout and queues a checkStatus$2 for it.
 */
package o;

final class InsuranceCardLambda2 implements getStagedSessionErrorCode {
    private success.extraCallbackWithResult anchor;
    private HttpStatusCodeCategory reference;

    @Override
    public final Object invoke(Object receiver) {
        checkStatus status = (checkStatus) receiver;
        getGroupOfPlatformPermission.extraCallback(status, "");
        checkStatus.onActivityLayout(status, status.ICustomTabsCallback().onActivityResized(), status.ICustomTabsCallback().ICustomTabsCallback(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124);
        checkStatus.extraCallback(status, this.anchor, this.reference.onActivityLayout(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124);
        CsLogPrinterInfoPrinter csLogPrinterInfoPrinter = (CsLogPrinterInfoPrinter) CsLogPrinterInfoPrinter.extraCallbackWithResult.extraCallbackWithResult();
        getGroupOfPlatformPermission.extraCallback(csLogPrinterInfoPrinter, "");
        // The same instance is stored on the receiver and also captured in the entry added to its
        // onActivityResized list.
        status.onActivityLayout = csLogPrinterInfoPrinter;
        status.onActivityResized.add(new checkStatus$2(status, csLogPrinterInfoPrinter));
        return getGlEsVersion.INSTANCE;
    }

    InsuranceCardLambda2(success.extraCallbackWithResult anchor, HttpStatusCodeCategory reference) {
        this.anchor = anchor;
        this.reference = reference;
    }
}
