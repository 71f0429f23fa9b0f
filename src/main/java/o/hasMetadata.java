/*
 * Singleton whose value comes from a delegate made by setEndIconMode.onActivityResized from a
 * SessionRecordingV1ViewBuilder. isEnabled() reads that value on each call.
 */
package o;

public final class hasMetadata implements setEndIconTintList
{
    private static hasMetadata instance;
    private final setEndIconTintList<getStyle> delegate = setEndIconMode.onActivityResized(new SessionRecordingV1ViewBuilder());
    
    static {
        hasMetadata.instance = new hasMetadata();
    }
    
    @Override
    public final Object ICustomTabsCallback() {
        return (getStyle)this.delegate.ICustomTabsCallback();
    }
    
    public static boolean isEnabled() {
        // Reads the delegate's current getStyle through the single instance and returns its
        // onActivityResized() flag.
        return ((getStyle)hasMetadata.instance.ICustomTabsCallback()).onActivityResized();
    }
}
