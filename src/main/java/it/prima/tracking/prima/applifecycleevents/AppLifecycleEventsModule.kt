/*
 * Supplies the process-wide lifecycle owner to the singleton graph and adds the lifecycle events
 * tracker to the set of app initializers.
 */
package it.prima.tracking.prima.applifecycleevents

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.AppInitializer

@Module
@InstallIn(SingletonComponent::class)
public object AppLifecycleEventsModule {
    /**
     * Returns the owner for the whole app process, not for any single activity or fragment.
     */
    @Provides
    public fun provideLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * IntoSet puts the tracker into a multibound set of AppInitializer, next to any other bindings
     * of that type.
     */
    @Provides
    @IntoSet
    public fun provideTrackerInitializer(tracker: AppLifecycleEventsTracker): AppInitializer = tracker
}
