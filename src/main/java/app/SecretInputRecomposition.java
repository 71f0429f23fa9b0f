/*
 * Captures the arguments of a secret-input call so the call can be made again later with a
 * composition context. invoke reads the stored fields, rewrites the change flags and calls
 * SecretInputViews.secretInput with them.
 */
package app;

public final class SecretInputRecomposition implements TwoArgFunction {
    private it.prima.secret.SecretString secret;
    private boolean enabled;
    private boolean editable;
    private InputState state;
    private InputActions actions;
    private InputStyle style;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        it.prima.secret.SecretString secretString = this.secret;
        boolean z = this.enabled;
        boolean z2 = this.editable;
        InputState inputState = this.state;
        InputActions inputActions = this.actions;
        InputStyle inputStyle = this.style;
        int i = this.changed;
        int i2 = this.defaults;
        // Only the first argument is used, as the composition context; the second argument is
        // ignored.
        ComposeContext composeContext = (ComposeContext) obj;
        // Sets the lowest bit and remaps the per-parameter change bits before calling again
        int flags = i | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The defaults word is passed through unchanged, while the change word goes through the
        // bit remapping above. The result is always UnitValue.INSTANCE.
        SecretInputViews.secretInput(secretString, z, z2, inputState, inputActions, inputStyle, composeContext,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, i2);
        return UnitValue.INSTANCE;
    }

    /**
     * The arguments are stored exactly as given; changed and defaults are the raw flag words that
     * invoke later reads.
     */
    public SecretInputRecomposition(it.prima.secret.SecretString secretString, boolean z, boolean z2, InputState inputState, InputActions inputActions, InputStyle inputStyle, int i, int i2) {
        this.secret = secretString;
        this.enabled = z;
        this.editable = z2;
        this.state = inputState;
        this.actions = inputActions;
        this.style = inputStyle;
        this.changed = i;
        this.defaults = i2;
    }
}
