/*
 * Completion callback that remembers the settings, threads and items it was built with. When
 * notified, it packages them with the boolean result into a ThreadFrameResult and passes that on
 * to setCFrameTypeValue.
 */
package o;

public final class hasJavaFrame implements setThreadName
{
    private java.util.List items;
    private setCFrameTypeValue callback;
    private clearJavaFrame settings;
    private plusAssignThreads threads;
    
    @Override
    public final void extraCallbackWithResult(final boolean b, final Exception ex) {
        final clearJavaFrame settings = this.settings;
        final plusAssignThreads threads = this.threads;
        final java.util.List items = this.items;
        // Only the result's extraCallback field is forwarded, with null as the second argument.
        // The boolean b goes into the ThreadFrameResult alongside
        // settings.extraCallbackWithResult.
        this.callback.onActivityLayout(new ThreadFrameResult(threads, items, settings.extraCallbackWithResult, b).extraCallback, null);
    }
    
    public hasJavaFrame(final clearJavaFrame settings, final plusAssignThreads threads, final java.util.List items, final setCFrameTypeValue callback) {
        this.settings = settings;
        this.threads = threads;
        this.items = items;
        this.callback = callback;
    }
}
