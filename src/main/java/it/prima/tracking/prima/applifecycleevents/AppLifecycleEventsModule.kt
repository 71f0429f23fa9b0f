package it.prima.tracking.prima.applifecycleevents

import androidx.lifecycle.LifecycleOwner
import common.Telemetry

public object AppLifecycleEventsModule {
    public fun provideLifecycleOwner(): LifecycleOwner = Telemetry.ActivityCallbacks.create()
}
