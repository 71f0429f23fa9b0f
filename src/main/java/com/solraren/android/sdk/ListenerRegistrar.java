/*
 * Reacts to a Boolean toggle by adding the stored profiler key to, or removing it from, the
 * profiler settings inside the host fragment's session replay settings. The host's settings field
 * must already be assigned when the toggle fires.
 */
package com.solraren.android.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import o.getPermissionGroupInfo;

public final class ListenerRegistrar extends getPermissionGroupInfo<Unit> implements Function1<Boolean, Unit> {
    public final SessionReplaySettingsFragment host;
    public final SessionReplayProfiler.Key profilerFeature;

    public ListenerRegistrar(SessionReplaySettingsFragment sessionReplaySettingsFragment, SessionReplayProfiler.Key profilerFeature) {
        super(1);
        this.host = sessionReplaySettingsFragment;
        this.profilerFeature = profilerFeature;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        SessionReplaySettings sessionReplaySettings;
        boolean booleanValue = (Boolean) obj;
        // True adds the key to getEnabledKeys while holding the ProfilerSettings object's monitor.
        // False calls remove on the ProfilerSettings itself without taking that lock here.
        if (booleanValue) {
            SessionReplaySettings settings = this.host.settings;
            // When settings is unassigned, the Kotlin intrinsic throws
            // UninitializedPropertyAccessException, so the null assignment that follows is never
            // used.
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                sessionReplaySettings = null;
            } else {
                sessionReplaySettings = settings;
            }
            ProfilerSettings registry = sessionReplaySettings.getProfilerSettings();
            synchronized (registry) {
                registry.getEnabledKeys().add(this.profilerFeature);
            }
        } else {
            SessionReplaySettings settings2 = this.host.settings;
            if (settings2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                sessionReplaySettings = null;
            } else {
                sessionReplaySettings = settings2;
            }
            sessionReplaySettings.getProfilerSettings().remove(this.profilerFeature);
        }
        return Unit.INSTANCE;
    }
}
