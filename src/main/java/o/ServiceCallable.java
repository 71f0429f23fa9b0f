/*
 * Forwards a payload to an owner when invoked: it passes payload.onActivityResized to
 * owner.ICustomTabsCallback.onActivityLayout and returns getGlEsVersion.INSTANCE. Both fields are
 * read at invoke time, so each invocation repeats the forwarding.
 */
package o;

public final class ServiceCallable implements getCreatedMillis {
    private onSendFinished.onActivityResized owner;
    private setNotificationDelegate payload;

    @Override
    public final Object invoke() {
        onSendFinished.onActivityResized target = this.owner;
        setNotificationDelegate delegate = this.payload;
        target.ICustomTabsCallback.onActivityLayout(delegate.onActivityResized);
        return getGlEsVersion.INSTANCE;
    }

    public ServiceCallable(onSendFinished.onActivityResized owner, setNotificationDelegate payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
