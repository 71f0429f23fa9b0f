package o;

/**
 * Six fixed parameter sets, each built once in the static initializer and holding a name, three
 * integers, a derived k << 6 value and a getSupplicantState made from all the construction
 * arguments. The constructor is private, so these six are the only instances.
 */
public class getDetailedStateOf {
    public static final getDetailedStateOf onActivityLayout;
    public static final getDetailedStateOf onActivityResized;
    public static final getDetailedStateOf extraCallbackWithResult;
    public static final getDetailedStateOf onMessageChannelReady;
    public static final getDetailedStateOf extraCallback;
    public static final getDetailedStateOf ICustomTabsCallback;
    private final String onWarmupCompleted;
    private final int onUnminimized;
    private final int onPostMessage;
    private final int onNavigationEvent;
    private final int onRelationshipValidationResult;
    private final getSupplicantState onMinimized;

    static {
        // Each table ends with Short.MAX_VALUE and is shared by both sets of the same size.
        short[] table640 = {4643, 13363, 20579, 25843, 29227, 31145, 32103, 32525, 32689, 32745, 32762, 32766, Short.MAX_VALUE};
        short[] table976 = {5638, 15915, 23689, 28571, 31116, 32217, 32613, 32731, 32760, 32766, Short.MAX_VALUE};
        short[] table1344 = {9142, 23462, 30338, 32361, 32725, 32765, Short.MAX_VALUE};
        // Sets come in pairs that share name prefix, n, logQ, k, table and onStopDiscoveryFailed
        // argument, differing only in the makeCopy subtype; its second argument equals 1 << logQ,
        // which is 32768 for logQ 15 and 65536 for 16.
        onActivityLayout = new getDetailedStateOf("frodokem640aes", 640, 15, 2, table640, new onStopDiscoveryFailed(128), new makeCopy.ICustomTabsCallback(640, 32768));
        onActivityResized = new getDetailedStateOf("frodokem640shake", 640, 15, 2, table640, new onStopDiscoveryFailed(128), new makeCopy.extraCallbackWithResult(640, 32768));
        extraCallbackWithResult = new getDetailedStateOf("frodokem976aes", 976, 16, 3, table976, new onStopDiscoveryFailed(256), new makeCopy.ICustomTabsCallback(976, 65536));
        onMessageChannelReady = new getDetailedStateOf("frodokem976shake", 976, 16, 3, table976, new onStopDiscoveryFailed(256), new makeCopy.extraCallbackWithResult(976, 65536));
        extraCallback = new getDetailedStateOf("frodokem1344aes", 1344, 16, 4, table1344, new onStopDiscoveryFailed(256), new makeCopy.ICustomTabsCallback(1344, 65536));
        ICustomTabsCallback = new getDetailedStateOf("frodokem1344shake", 1344, 16, 4, table1344, new onStopDiscoveryFailed(256), new makeCopy.extraCallbackWithResult(1344, 65536));
    }

    private getDetailedStateOf(String name, int n, int logQ, int k, short[] table, checkServerTrusted trust, makeCopy copier) {
        this.onWarmupCompleted = name;
        this.onUnminimized = n;
        this.onPostMessage = logQ;
        this.onNavigationEvent = k;
        // Derived from k: 2 gives 128, 3 gives 192 and 4 gives 256.
        this.onRelationshipValidationResult = k << 6;
        // Receives the raw arguments, not the derived value above.
        this.onMinimized = new getSupplicantState(n, logQ, k, table, trust, copier);
    }
}
