/*
 * Forwards two callbacks to the holder's onActivityResized member, the first only when the
 * holder's reference holds a value.
 */
package o;

public final class excludeExternalView implements notifySessionReplayMaskingConfigurationChanged {
    private final setCustomResponseHeaders onActivityLayout;

    public excludeExternalView(setCustomResponseHeaders holder) {
        this.onActivityLayout = holder;
    }

    @Override
    public final void extraCallback() {
        // get() is read on each call, so a null value at that moment skips onMessageChannelReady.
        if (((setRequestHeaders) this.onActivityLayout.ICustomTabsCallback.get()) != null) {
            this.onActivityLayout.onActivityResized.onMessageChannelReady();
        }
    }

    @Override
    public final void ICustomTabsCallback() {
        this.onActivityLayout.onActivityResized.extraCallback();
    }
}
