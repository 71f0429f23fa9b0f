/*
 * Builds a ScreenSetup from five providers. Four of the providers are asked for their current
 * values on each call to extraCallbackWithResult, and the label provider is passed along
 * unresolved. The constructor only stores the providers, so no value is fetched until a setup is
 * requested.
 */
package app;

import o.clearHash;
import o.notifyPermissionResponse;

public final class ScreenSetupFactory implements clearHash<ScreenSetup> {
    /**
     * There are two separate QualitySettings providers, and their position decides which
     * ScreenSetup argument each one feeds.
     */
    private final notifyPermissionResponse<QualitySettings> firstSettings;
    private final notifyPermissionResponse<QualitySettings> secondSettings;
    private final notifyPermissionResponse<EndOfScreenView> endOfScreenView;
    private final notifyPermissionResponse<WindowResize> windowResize;
    private final notifyPermissionResponse<String> label;

    public ScreenSetupFactory(notifyPermissionResponse<QualitySettings> firstSettings, notifyPermissionResponse<QualitySettings> secondSettings, notifyPermissionResponse<EndOfScreenView> endOfScreenView, notifyPermissionResponse<WindowResize> windowResize, notifyPermissionResponse<String> label) {
        this.firstSettings = firstSettings;
        this.secondSettings = secondSettings;
        this.endOfScreenView = endOfScreenView;
        this.windowResize = windowResize;
        this.label = label;
    }

    // The label provider itself is handed over, not its value.
    public final ScreenSetup extraCallbackWithResult() {
        // Each cast narrows a provider's result to the type ScreenSetup's constructor expects, and
        // the arguments follow the field order, with the first and then the second settings.
        return new ScreenSetup((QualitySettings) this.firstSettings.extraCallbackWithResult(), (QualitySettings) this.secondSettings.extraCallbackWithResult(), (EndOfScreenView) this.endOfScreenView.extraCallbackWithResult(), (WindowResize) this.windowResize.extraCallbackWithResult(), this.label);
    }
}
