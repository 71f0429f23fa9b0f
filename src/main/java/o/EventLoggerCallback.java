/*
 * Registers an internal.eventLogger function with the superclass and forwards its three arguments
 * to a NestmmergeNetworkRequestMetric. Each argument is evaluated through the builder and becomes,
 * in order, a string, a long and a map. The logger's call is the only effect: the method always
 * returns the fixed NestmsetGesture.extraCallbackWithResult value.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLoggerCallback extends NestmmergeTouchGesture {
    private final NestmmergeNetworkRequestMetric logger;

    @Override // o.NestmmergeTouchGesture
    public final NestmsetGesture ICustomTabsCallback(SessionRecordingV1MoveMutationBuilder builder, List<NestmsetGesture> list) {
        // Runs before list.get(0..2), with the inherited ICustomTabsCallback value, the count 3
        // and the argument list.
        NestmclearParentViewId.onActivityLayout(ICustomTabsCallback, 3, list);
        String applicable = builder.ICustomTabsCallback(list.get(0)).onNavigationEvent();
        // The number is taken as a double, passed through the helper, and cast to long, which
        // drops any fraction the helper leaves.
        long value = (long) NestmclearParentViewId.extraCallbackWithResult(builder.ICustomTabsCallback(list.get(1)).onActivityLayout().doubleValue());
        NestmsetGesture paramsValue = builder.ICustomTabsCallback(list.get(2));
        // Any third value that isn't a NestmsetCustomError gives a new empty HashMap, so the
        // logger is never handed a null map from this line.
        Map params = paramsValue instanceof NestmsetCustomError ? NestmclearParentViewId.onActivityLayout((NestmsetCustomError) paramsValue) : new HashMap();
        this.logger.ICustomTabsCallback(applicable, value, params);
        return NestmsetGesture.extraCallbackWithResult;
    }

    public EventLoggerCallback(NestmmergeNetworkRequestMetric logger) {
        super("internal.eventLogger");
        this.logger = logger;
    }
}
