/*
 * Holds seven ApiUsageEvent fields for state, lists and errors.
 */
package o;

public class getMethod extends extendOrCreateSessionlibrary_release {
    /**
     * Two fields start with a value, HIDDEN and IDLE; the other five are created without one.
     */
    public final ApiUsageEvent<onLost> onActivityResized = new ApiUsageEvent<>(onLost.HIDDEN);
    public final ApiUsageEvent<setCFrameType> onActivityLayout = new ApiUsageEvent<>(setCFrameType.IDLE);
    /**
     * The three list-typed fields are package-private, unlike the others.
     */
    final ApiUsageEvent<java.util.List<clearRepeatedCount>> ICustomTabsCallback = new ApiUsageEvent<>();
    final ApiUsageEvent<java.util.List<CrashKtKt>> onNavigationEvent = new ApiUsageEvent<>();
    final ApiUsageEvent<java.util.List<IOSThreadReportKtApplicationInfoKt>> extraCallbackWithResult = new ApiUsageEvent<>();
    public final ApiUsageEvent<Exception> extraCallback = new ApiUsageEvent<>();
    public final ApiUsageEvent<Exception> onMinimized = new ApiUsageEvent<>();
}
