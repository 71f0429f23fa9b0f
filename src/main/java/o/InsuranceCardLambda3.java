/*
 * Constraint block for the arrow. It applies the shared two-edge call and links one side of the
 * receiver to an edge of status.ICustomTabsCallback() with zero margins.
 */
package o;

final class InsuranceCardLambda3 implements getStagedSessionErrorCode {
    /**
     * The block captures no state, so one shared instance serves every pass.
     */
    public static final InsuranceCardLambda3 INSTANCE = new InsuranceCardLambda3();

    @Override
    public final Object invoke(Object receiver) {
        checkStatus status = (checkStatus) receiver;
        getGroupOfPlatformPermission.extraCallback(status, "");
        checkStatus.onActivityLayout(status, status.ICustomTabsCallback().onActivityResized(), status.ICustomTabsCallback().ICustomTabsCallback(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124);
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(status.onActivityResized(), status.ICustomTabsCallback().extraCallback(), 0.0f, 0.0f, 6);
        return getGlEsVersion.INSTANCE;
    }
}
