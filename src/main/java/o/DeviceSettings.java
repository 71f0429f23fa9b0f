/*
 * Takes a one-time snapshot of Android System, Global and Secure settings into public fields when
 * constructed with a Context. Numeric keys are read with getInt and a per-key default, which the
 * library returns when the key is absent or its stored text does not parse as an int. Other keys
 * are read as strings and passed through TextUtil.toCharArray. A few keys are read only on some
 * SDK levels, so their fields keep Java's default of null or 0 elsewhere. Nothing is re-read after
 * construction, so the fields reflect the settings at the moment the object was built.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Plain data holder: every field is public and mutable and is filled once by the package-private
 * constructor, so callers must treat later reads as a snapshot rather than live device state.
 */
public final class DeviceSettings {
    /**
     * The int fields hold getInt results, so a 0 cannot be told apart from a missing key unless
     * that key uses a distinct default such as -1 here.
     */
    public int accelerometerRotation;
    public int bluetoothDiscoverability;
    public int bluetoothDiscoverabilityTimeout;
    public int dateFormat;
    /**
     * char[] fields hold the converted getString result; getString returns null for a missing key,
     * and the field then holds whatever TextUtil.toCharArray gives for null.
     */
    public char[] dtmfToneType;
    public char[] dtmfTone;
    public int endButtonBehavior;
    public char[] fontScale;
    public char[] hapticFeedbackEnabled;
    public char[] modeRingerStreamsAffected;
    public char[] notificationSound;
    public char[] muteStreamsAffected;
    public char[] ringtone;
    public char[] screenBrightness;
    public char[] screenBrightnessMode;
    public char[] screenOffTimeout;
    public char[] soundEffectsEnabled;
    public int autoCaps;
    public int autoPunctuate;
    public int autoReplace;
    public char[] showPassword;
    public char[] time1224;
    public char[] userRotation;
    public int vibrateOn;
    public char[] vibrateWhenRinging;
    public char[] adbEnabled;
    public char[] airplaneModeRadios;
    public int alwaysFinishActivities;
    public int animatorDurationScale;
    public char[] autoTime;
    public char[] autoTimeZone;
    public char[] developmentSettingsEnabled;
    public int httpProxy;
    public int networkPreference;
    public char[] stayOnWhilePluggedIn;
    public int transitionAnimationScale;
    public char[] usbMassStorageEnabled;
    public int useGoogleMail;
    public int waitForDebugger;
    public char[] wifiNetworksAvailableNotificationOn;
    public char[] accessibilityEnabled;
    public char[] speakPassword;
    public char[] allowedGeolocationOrigins;
    public char[] defaultInputMethod;
    public int enabledInputMethods;
    public int inputMethodSelectorVisibility;
    public char[] installNonMarketApps;
    public int locationMode;
    public int accessibilityDisplayInversionEnabled;
    public int enabledAccessibilityServices;
    public int skipFirstUseHints;
    public char[] reservedValue;
    public int ttsDefaultPitch;
    public int ttsDefaultRate;
    public int ttsDefaultSynth;
    public int ttsEnabledPlugins;
    public char[] dataRoaming;
    public char[] deviceProvisioned;

    /**
     * The three settings tables are read in order, System, then Global, then Secure, with two
     * extra reads at the end; each read is independent, so a missing key affects only its own
     * field.
     */
    DeviceSettings(Context context) {
        // Shared resolver for the Global and Secure reads; the System reads fetch the resolver
        // from the context again on each call, which yields the same kind of lookup.
        ContentResolver contentResolver = context.getContentResolver();
        // A default of -1 lets a missing key be told apart from a stored 0.
        this.accelerometerRotation = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", -1);
        this.bluetoothDiscoverability = Settings.System.getInt(context.getContentResolver(), "bluetooth_discoverability", 0);
        this.bluetoothDiscoverabilityTimeout = Settings.System.getInt(context.getContentResolver(), "bluetooth_discoverability_timeout", 0);
        this.dateFormat = Settings.System.getInt(context.getContentResolver(), "date_format", 0);
        // On SDK levels below 23 this key is not read and the field stays null.
        if (Build.VERSION.SDK_INT >= 23) {
            this.dtmfToneType = TextUtil
                    .toCharArray(Settings.System.getString(context.getContentResolver(), "dtmf_tone_type"));
        }
        this.dtmfTone = TextUtil.toCharArray(Settings.System.getString(context.getContentResolver(), "dtmf_tone"));
        this.endButtonBehavior = Settings.System.getInt(context.getContentResolver(), "end_button_behavior", 0);
        this.fontScale = TextUtil.toCharArray(Settings.System.getString(context.getContentResolver(), "font_scale"));
        this.hapticFeedbackEnabled = TextUtil
                .toCharArray(Settings.System.getString(context.getContentResolver(), "haptic_feedback_enabled"));
        this.modeRingerStreamsAffected = TextUtil
                .toCharArray(Settings.System.getString(context.getContentResolver(), "mode_ringer_streams_affected"));
        this.notificationSound = TextUtil
                .toCharArray(Settings.System.getString(context.getContentResolver(), "notification_sound"));
        this.muteStreamsAffected = TextUtil
                .toCharArray(Settings.System.getString(context.getContentResolver(), "mute_streams_affected"));
        this.ringtone = TextUtil.toCharArray(Settings.System.getString(context.getContentResolver(), "ringtone"));
        this.screenBrightness = TextUtil
                .toCharArray(Settings.System.getString(context.getContentResolver(), "screen_brightness"));
        this.screenBrightnessMode = TextUtil
                .toCharArray(Settings.System.getString(context.getContentResolver(), "screen_brightness_mode"));
        this.screenOffTimeout = TextUtil
                .toCharArray(Settings.System.getString(context.getContentResolver(), "screen_off_timeout"));
        this.soundEffectsEnabled = TextUtil
                .toCharArray(Settings.System.getString(context.getContentResolver(), "sound_effects_enabled"));
        // The auto_caps, auto_punctuate and auto_replace reads use defaults 0, -1 and 0, so only
        // auto_punctuate marks an absent key distinctly.
        this.autoCaps = Settings.System.getInt(context.getContentResolver(), "auto_caps", 0);
        this.autoPunctuate = Settings.System.getInt(context.getContentResolver(), "auto_punctuate", -1);
        this.autoReplace = Settings.System.getInt(context.getContentResolver(), "auto_replace", 0);
        this.showPassword = TextUtil.toCharArray(Settings.System.getString(context.getContentResolver(), "show_password"));
        this.time1224 = TextUtil.toCharArray(Settings.System.getString(context.getContentResolver(), "time_12_24"));
        this.userRotation = TextUtil.toCharArray(Settings.System.getString(context.getContentResolver(), "user_rotation"));
        this.vibrateOn = Settings.System.getInt(context.getContentResolver(), "vibrate_on", 0);
        // Same SDK 23 guard as dtmf_tone_type; older devices leave this field null.
        if (Build.VERSION.SDK_INT >= 23) {
            this.vibrateWhenRinging = TextUtil
                    .toCharArray(Settings.System.getString(context.getContentResolver(), "vibrate_when_ringing"));
        }
        // From here the Global table is read through the shared resolver.
        this.adbEnabled = TextUtil.toCharArray(Settings.Global.getString(contentResolver, "adb_enabled"));
        this.airplaneModeRadios = TextUtil.toCharArray(Settings.Global.getString(contentResolver, "airplane_mode_radios"));
        this.alwaysFinishActivities = Settings.Global.getInt(contentResolver, "always_finish_activities", 0);
        // Default 1 rather than 0; a stored value that is not a whole number, such as "0.5", fails
        // int parsing, so the library returns 1 instead.
        this.animatorDurationScale = Settings.Global.getInt(contentResolver, "animator_duration_scale", 1);
        this.autoTime = TextUtil.toCharArray(Settings.Global.getString(contentResolver, "auto_time"));
        this.autoTimeZone = TextUtil.toCharArray(Settings.Global.getString(contentResolver, "auto_time_zone"));
        this.developmentSettingsEnabled = TextUtil.toCharArray(Settings.Global.getString(contentResolver, "development_settings_enabled"));
        // Any non-numeric text stored under this key fails int parsing and yields the default 0,
        // so this field only shows a value when the stored text is a plain integer.
        this.httpProxy = Settings.Global.getInt(contentResolver, "http_proxy", 0);
        this.networkPreference = Settings.Global.getInt(contentResolver, "network_preference", 0);
        this.stayOnWhilePluggedIn = TextUtil.toCharArray(Settings.Global.getString(contentResolver, "stay_on_while_plugged_in"));
        // Unlike animator_duration_scale, this key defaults to 0, so a missing or non-integer
        // value reads as 0 here and as 1 there.
        this.transitionAnimationScale = Settings.Global.getInt(contentResolver, "transition_animation_scale", 0);
        this.usbMassStorageEnabled = TextUtil.toCharArray(Settings.Global.getString(contentResolver, "usb_mass_storage_enabled"));
        this.useGoogleMail = Settings.Global.getInt(contentResolver, "use_google_mail", 0);
        this.waitForDebugger = Settings.Global.getInt(contentResolver, "wait_for_debugger", 0);
        this.wifiNetworksAvailableNotificationOn = TextUtil
                .toCharArray(Settings.Global.getString(contentResolver, "wifi_networks_available_notification_on"));
        // From here the Secure table is read, still through the shared resolver.
        this.accessibilityEnabled = TextUtil.toCharArray(Settings.Secure.getString(contentResolver, "accessibility_enabled"));
        this.speakPassword = TextUtil.toCharArray(Settings.Secure.getString(contentResolver, "speak_password"));
        this.allowedGeolocationOrigins = TextUtil.toCharArray(Settings.Secure.getString(contentResolver, "allowed_geolocation_origins"));
        this.defaultInputMethod = TextUtil.toCharArray(Settings.Secure.getString(contentResolver, "default_input_method"));
        // Read only up to SDK 33; on newer levels the field stays 0, which looks the same as a
        // missing or non-numeric value.
        if (Build.VERSION.SDK_INT <= 33) {
            this.enabledInputMethods = Settings.Secure.getInt(contentResolver, "enabled_input_methods", 0);
        }
        this.inputMethodSelectorVisibility = Settings.Secure.getInt(contentResolver, "input_method_selector_visibility", 0);
        this.installNonMarketApps = TextUtil.toCharArray(Settings.Secure.getString(contentResolver, "install_non_market_apps"));
        this.locationMode = Settings.Secure.getInt(contentResolver, "location_mode", 0);
        this.accessibilityDisplayInversionEnabled = Settings.Secure.getInt(contentResolver, "accessibility_display_inversion_enabled", 0);
        // Like enabled_input_methods, a non-integer stored value here falls back to 0.
        this.enabledAccessibilityServices = Settings.Secure.getInt(contentResolver, "enabled_accessibility_services", 0);
        this.skipFirstUseHints = Settings.Secure.getInt(contentResolver, "skip_first_use_hints", 0);
        // Explicitly null on every SDK level; no setting feeds this field.
        this.reservedValue = null;
        this.ttsDefaultPitch = Settings.Secure.getInt(contentResolver, "tts_default_pitch", 0);
        this.ttsDefaultRate = Settings.Secure.getInt(contentResolver, "tts_default_rate", 0);
        this.ttsDefaultSynth = Settings.Secure.getInt(contentResolver, "tts_default_synth", 0);
        this.ttsEnabledPlugins = Settings.Secure.getInt(contentResolver, "tts_enabled_plugins", 0);
        // Read only up to SDK 30 and from the Global table; on newer levels the field stays null.
        if (Build.VERSION.SDK_INT <= 30) {
            this.dataRoaming = TextUtil.toCharArray(Settings.Global.getString(contentResolver, "data_roaming"));
        }
        // The last read returns to the Secure table, unlike data_roaming just above.
        this.deviceProvisioned = TextUtil.toCharArray(Settings.Secure.getString(contentResolver, "device_provisioned"));
    }
}
