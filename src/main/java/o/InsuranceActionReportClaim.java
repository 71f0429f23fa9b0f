/*
 * Builds both fields once at construction. onActivityResized comes from
 * registerForContextMenu.onActivityLayout, using the context from isLenient's companion and
 * findInterceptingOnItemTouchListener.INSTANCE.
 */
package o;

public final class InsuranceActionReportClaim {

    final internalPathIteratorSize onActivityResized;
    final findNextViewToFocus extraCallbackWithResult;

    public InsuranceActionReportClaim() {
        isLenient.onActivityLayout companion = isLenient.onActivityLayout;
        sign context = (sign) companion.ICustomTabsCallback();
        findInterceptingOnItemTouchListener listener = findInterceptingOnItemTouchListener.INSTANCE;
        getGroupOfPlatformPermission.extraCallbackWithResult(listener, "");
        onActivityResized = (internalPathIteratorSize) registerForContextMenu.onActivityLayout(context, (consumeFlingInStretch) listener);
        // Passing this to getMaxSuspensionDays exposes the claim while extraCallbackWithResult is
        // still unassigned; only onActivityResized is set at that point.
        extraCallbackWithResult = clearNestedRecyclerViewIfNotNested.ICustomTabsCallback(new getMaxSuspensionDays(this));
    }
}
