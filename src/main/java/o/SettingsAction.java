/*
 * Two-argument callback that holds a fixed set of settings inputs captured at construction and
 * forwards them, together with the state passed on each call, to SettingsUpdater.apply. invoke
 * copies every field into locals, treats its first argument as a SettingsState, ignores the
 * second, rewrites the mode bits and returns the unit value.
 */
package o;

public final class SettingsAction implements TwoArgAction {
    private CtaScreen.Content.Info info;
    private boolean enabled;
    private boolean visible;
    private SettingsHolder holder;
    private Action onNavigation;
    private Action onMinimized;
    private Listener onValidation;
    private Listener onPost;
    private Action onChannelReady;
    private Action binder;
    private int mode;

    /**
     * Stores all eleven arguments as given, with no null checks.
     */
    public SettingsAction(CtaScreen.Content.Info info, boolean enabled, boolean visible, SettingsHolder holder, Action onNavigation, Action onMinimized, Listener onValidation, Listener onPost, Action onChannelReady, Action binder, int mode) {
        this.info = info;
        this.enabled = enabled;
        this.visible = visible;
        this.holder = holder;
        this.onNavigation = onNavigation;
        this.onMinimized = onMinimized;
        this.onValidation = onValidation;
        this.onPost = onPost;
        this.onChannelReady = onChannelReady;
        this.binder = binder;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CtaScreen.Content.Info info = this.info;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        SettingsHolder holder = this.holder;
        Action onNavigation = this.onNavigation;
        Action onMinimized = this.onMinimized;
        Listener onValidation = this.onValidation;
        Listener onPost = this.onPost;
        Action onChannelReady = this.onChannelReady;
        Action binder = this.binder;
        int mode = this.mode;
        // If the first argument is not a SettingsState, this cast throws a ClassCastException
        // before apply runs.
        SettingsState settingsState = (SettingsState) obj;
        // Sets the lowest bit and recombines the flag groups before passing them on.
        int updated = mode | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // Worked example: mode 4 becomes updated 5, with lowBits 0 and highBits 4, so the value
        // passed is 1 | 2 = 3 and bit 2 moves down to bit 1; mode 0 gives 1.
        SettingsUpdater.apply(info, enabled, visible, holder, onNavigation, onMinimized, onValidation, onPost, onChannelReady, binder, settingsState, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
}
