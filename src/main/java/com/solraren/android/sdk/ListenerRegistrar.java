package com.solraren.android.sdk;

import o.getGlEsVersion;
import o.getGroupOfPlatformPermission;
import o.getPermissionGroupInfo;
import o.getStagedSessionErrorCode;

/**
 * Toggle handler for the profiler listener. True adds it to the settings registry and false
 * removes it.
 */
public final class ListenerRegistrar extends getPermissionGroupInfo implements getStagedSessionErrorCode {
    public final SessionReplaySettingsFragment host;
    public final Profiler.ProfilerFeature listener;

    public ListenerRegistrar(SessionReplaySettingsFragment sessionReplaySettingsFragment, Profiler.ProfilerFeature profilerFeature) {
        super(1);
        this.host = sessionReplaySettingsFragment;
        this.listener = profilerFeature;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionReplaySettings sessionReplaySettings;
        boolean booleanValue = (Boolean) obj;
        if (booleanValue) {
            SessionReplaySettings settings = this.host.settings;
            // Precondition: host.settings must be set before the toggle fires. If it is null, the
            // registry access below throws NullPointerException.
            if (settings == null) {
                getGroupOfPlatformPermission.onActivityResized("");
                sessionReplaySettings = null;
            } else {
                sessionReplaySettings = settings;
            }
            Registry registry = sessionReplaySettings.registry;
            Profiler.ProfilerFeature profilerFeature = this.listener;
            // Adding locks on the registry instance itself. Removal is left to Registry.remove.
            synchronized (registry) {
                registry.listeners.add(profilerFeature);
            }
        } else {
            SessionReplaySettings settings2 = this.host.settings;
            // The same precondition applies on the removal path.
            if (settings2 == null) {
                getGroupOfPlatformPermission.onActivityResized("");
                sessionReplaySettings = null;
            } else {
                sessionReplaySettings = settings2;
            }
            sessionReplaySettings.registry.remove(this.listener);
        }
        return getGlEsVersion.INSTANCE;
    }
}
