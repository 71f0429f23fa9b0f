/*
 * A TwoArgFunction that holds ten arguments for one call to StopServiceRenderer.render. invoke
 * casts p1 to ComposeContext, appends it as the last argument and returns whatever render returns,
 * rather than a fixed unit value. The fields are declared in one order, set by the constructor in
 * another and passed to render in a third, so these three lists must be kept in step by hand.
 */
package o;

public final class ServiceStopInvoker implements TwoArgFunction {

    private String serviceName;

    private String packageName;

    private Symbols connection;

    private String processName;

    private Action startCallback;

    private int startId;

    private BackStackEntry backStack;

    private PositionOffsets offsets;

    private Action stopCallback;

    private int flags;

    /**
     * Note the order: stopCallback comes before offsets and backStack, and flags comes before
     * startId.
     */
    public ServiceStopInvoker(String serviceName, String packageName, Symbols connection, String processName, Action startCallback, Action stopCallback, PositionOffsets offsets, BackStackEntry backStack, int flags, int startId) {
        this.serviceName = serviceName;
        this.packageName = packageName;
        this.connection = connection;
        this.processName = processName;
        this.startCallback = startCallback;
        this.stopCallback = stopCallback;
        this.offsets = offsets;
        this.backStack = backStack;
        this.flags = flags;
        this.startId = startId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String providerName = this.serviceName;
        String providerName2 = this.packageName;
        Symbols prefix = this.connection;
        String str = this.processName;
        Action minV1Input = this.startCallback;
        Action priorityL1CacheBugFix = this.stopCallback;
        PositionOffsets output = this.offsets;
        BackStackEntry factory = this.backStack;
        int hashCode = this.flags;
        int forceInlining3 = this.startId;
        ComposeContext queryResultDef = (ComposeContext) p1;
        Integer num = (Integer) p2;
        // Argument order is serviceName, packageName, connection, processName, startCallback,
        // stopCallback, offsets, backStack, flags, startId, then the context.
        return StopServiceRenderer.render(providerName, providerName2, prefix, str, minV1Input, priorityL1CacheBugFix, output, factory, hashCode, forceInlining3, queryResultDef);
    }
}
