/*
 * Static boolean accessors, each fetching a NestmclearContent from a provider and reading one flag
 * from it. The provider wraps a NestmclearFontNames and is built once, when the class initializes
 * its single instance. Each accessor asks the provider again, so any caching depends on the
 * provider. The accessor names do not match the methods they call; for example, onActivityResized
 * reads ICustomTabsCallback() and onMessageChannelReady reads onMinimized(). Check the mapping
 * before changing either side.
 */
package o;

public final class ContentFlags implements setEndIconTintList {
    /**
     * The single instance, created at class initialization; every static accessor routes through
     * it.
     */
    private static ContentFlags INSTANCE = new ContentFlags();
    private final setEndIconTintList<NestmclearContent> provider = setEndIconMode.onActivityResized(new NestmclearFontNames());

    public static boolean onActivityResized() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).ICustomTabsCallback();
    }

    public static boolean extraCallbackWithResult() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).onActivityResized();
    }

    public static boolean onActivityLayout() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).extraCallbackWithResult();
    }

    public static boolean extraCallback() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).onActivityLayout();
    }

    public static boolean onPostMessage() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).extraCallback();
    }

    public static boolean onMessageChannelReady() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).onMinimized();
    }

    public static boolean onMinimized() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).onPostMessage();
    }

    public static boolean onRelationshipValidationResult() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).onNavigationEvent();
    }

    public static boolean onNavigationEvent() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).onRelationshipValidationResult();
    }

    public static boolean onWarmupCompleted() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).onMessageChannelReady();
    }

    public static boolean asBinder() {
        return ((NestmclearContent) INSTANCE.ICustomTabsCallback()).onUnminimized();
    }

    @Override
    public final Object ICustomTabsCallback() {
        // Delegates to the provider, and the cast fails at once if the provider supplies some
        // other type.
        return (NestmclearContent) this.provider.ICustomTabsCallback();
    }
}
