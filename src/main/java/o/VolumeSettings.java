/*
 * Holds an editable set of volume-related flags, names and state objects taken from a VolumeState.
 * Reassigning a field here leaves the source fields untouched.
 */
package o;

public final class VolumeSettings {
    public boolean muted;
    boolean vibrate;
    public boolean showUi;
    boolean playSound;
    boolean fixedVolume;
    String streamName;
    boolean allowRinger;
    String deviceName;
    RingerState ringerState;
    boolean hapticFeedback;
    BluetoothScoState bluetoothScoState;
    boolean ducking;
    boolean linkedStreams;
    boolean rampingEnabled;
    boolean persistent;
    boolean dndAllowed;
    boolean safeVolume;
    MixerAttributes mixerAttributes;

    public VolumeSettings(VolumeState volumeState) {
        // The state is checked before any field is read from it.
        Preconditions.check(volumeState, "");
        this.muted = volumeState.settings.muted;
        this.vibrate = volumeState.settings.vibrate;
        this.showUi = volumeState.settings.showUi;
        this.playSound = volumeState.settings.playSound;
        this.fixedVolume = volumeState.settings.fixedVolume;
        this.streamName = volumeState.settings.streamName;
        this.allowRinger = volumeState.settings.allowRinger;
        this.deviceName = volumeState.settings.deviceName;
        this.ringerState = volumeState.settings.ringerState;
        this.hapticFeedback = volumeState.settings.hapticFeedback;
        this.bluetoothScoState = volumeState.settings.bluetoothScoState;
        this.ducking = volumeState.settings.ducking;
        this.linkedStreams = volumeState.settings.linkedStreams;
        this.rampingEnabled = volumeState.settings.rampingEnabled;
        this.persistent = volumeState.settings.persistent;
        this.dndAllowed = volumeState.settings.dndAllowed;
        this.safeVolume = volumeState.settings.safeVolume;
        // mixerAttributes comes from the state itself rather than its nested settings, and like
        // the other object fields it is the same reference, not a copy.
        this.mixerAttributes = volumeState.mixerAttributes;
    }
}
