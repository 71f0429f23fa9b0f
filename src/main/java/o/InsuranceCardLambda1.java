/*
 * Constraint block for the icon. It applies the two-edge call built from
 * status.ICustomTabsCallback(), then links one side of the receiver to a parent edge and another
 * side to the anchor, all with zero margins.
 */
package o;

final class InsuranceCardLambda1 implements getStagedSessionErrorCode {
    private success.extraCallbackWithResult anchor;

    @Override
    public final Object invoke(Object receiver) {
        checkStatus status = (checkStatus) receiver;
        getGroupOfPlatformPermission.extraCallback(status, "");
        checkStatus.onActivityLayout(status, status.ICustomTabsCallback().onActivityResized(), status.ICustomTabsCallback().ICustomTabsCallback(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124);
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(status.extraCallback(), status.ICustomTabsCallback().onActivityLayout(), 0.0f, 0.0f, 6);
        // The anchor is the helper entry that ContentLambda created in this pass, so this link
        // depends on that helper.
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(status.onActivityResized(), this.anchor, 0.0f, 0.0f, 6);
        return getGlEsVersion.INSTANCE;
    }

    InsuranceCardLambda1(success.extraCallbackWithResult anchor) {
        this.anchor = anchor;
    }
}
