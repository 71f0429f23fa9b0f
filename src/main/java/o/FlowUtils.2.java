/*
 * Moves a flow onto a given coroutine context after rejecting any context that carries a job.
 */
package o;

public final class FlowUtils {
    public static final <T> floorDivide<T> flowOnContext(floorDivide<? extends T> flow, setStagingProgress context) {
        requireNoJob(context);
        // There are three outcomes. If the context matches
        // isAppNotTopVisibleRequired.extraCallbackWithResult, the flow is returned as is. A
        // getKeywordValue flow is asked to rebuild itself with the context. Any other flow is
        // wrapped in a new forLocale.
        return (floorDivide<T>) (getGroupOfPlatformPermission.onActivityResized(context, isAppNotTopVisibleRequired.extraCallbackWithResult) ?
                flow :
                        flow instanceof getKeywordValue ?
                        getKeywordValue.onActivityLayout.ICustomTabsCallback((getKeywordValue) flow, context, 0, null, 6) :
                        (floorDivide) new forLocale(flow, context, 0, null, 12, null));
    }

    private static final void requireNoJob(setStagingProgress context) {
        // The context is looked up by setMaximumIntegerDigits.jobKey, and any non-null entry fails
        // with an IllegalArgumentException that prints the whole context.
        if (context.get(setMaximumIntegerDigits.jobKey) != null) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + context).toString());
        }
    }
}
