/*
 * Captures every argument of a text field call so it can be replayed: invoke reruns
 * getMimeType.onActivityResized with the stored values, the incoming restoreChildFragmentState and
 * both change masks transformed the same way, while the defaults mask passes through untouched.
 */
package o;

public final class getPrimaryClip implements setOriginatingUid {
    private String text;
    private offsetPositionRecordsForMove modifier;
    private int changed1;
    private removeService label;
    private boolean autofillEnabled;
    private getMimeTypeCount style;
    private String hint;
    private getStagedSessionErrorCode onTextChange;
    private getStagedSessionErrorCode onFocusChange;
    private getStagedSessionErrorCode onUpdate;
    private notifyCharacteristicChanged inputType;
    private readRemoteRssi validation;
    private int changed;
    private boolean passwordVisible;
    private int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        offsetPositionRecordsForMove modifier = this.modifier;
        removeService label = this.label;
        String hint = this.hint;
        readRemoteRssi validation = this.validation;
        boolean autofillEnabled = this.autofillEnabled;
        notifyCharacteristicChanged inputType = this.inputType;
        getMimeTypeCount style = this.style;
        boolean passwordVisible = this.passwordVisible;
        getStagedSessionErrorCode onTextChange = this.onTextChange;
        getStagedSessionErrorCode onFocusChange = this.onFocusChange;
        getStagedSessionErrorCode onUpdate = this.onUpdate;
        int changed = this.changed;
        int changed1 = this.changed1;
        // Shifts the changed-parameter bit groups into the form expected by the restarted call.
        int flags = changed | 1;
        // The masks split each 3-bit group: 0x12492492 selects the middle bit, 0x24924924 the top
        // bit, and 0xc9249249 the bottom bit plus bits 30 and 31, which pass through unchanged.
        int flagsLow = flags & 0x12492492;
        int flagsHigh = flags & 0x24924924;
        int flags1Low = changed1 & 0x12492492;
        int flags1High = changed1 & 0x24924924;
        // Per group, the bottom bit is kept, the middle becomes middle OR top, and the top becomes
        // middle AND top; bit 0 of the first mask is forced on beforehand. Example: changed = 4
        // gives flags 5 (binary 101), which becomes 3 (binary 011).
        getMimeType.onActivityResized(text, modifier, label, hint, validation, autofillEnabled, inputType, style, passwordVisible, onTextChange, onFocusChange, onUpdate, (restoreChildFragmentState) obj, flags & 0xc9249249 | (flagsHigh >> 1 | flagsLow) | flagsLow << 1 & flagsHigh, changed1 & 0xc9249249 | (flags1High >> 1 | flags1Low) | flags1Low << 1 & flags1High, this.defaults);
        return getGlEsVersion.INSTANCE;
    }

    /**
     * Argument order differs from field order: the two change masks follow the callbacks and the
     * defaults mask is last.
     */
    public getPrimaryClip(String text, offsetPositionRecordsForMove modifier, removeService label, String hint, readRemoteRssi validation, boolean autofillEnabled, notifyCharacteristicChanged inputType, getMimeTypeCount style, boolean passwordVisible, getStagedSessionErrorCode onTextChange, getStagedSessionErrorCode onFocusChange, getStagedSessionErrorCode onUpdate, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.label = label;
        this.hint = hint;
        this.validation = validation;
        this.autofillEnabled = autofillEnabled;
        this.inputType = inputType;
        this.style = style;
        this.passwordVisible = passwordVisible;
        this.onTextChange = onTextChange;
        this.onFocusChange = onFocusChange;
        this.onUpdate = onUpdate;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
