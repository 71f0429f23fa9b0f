package it.prima.update

import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import common.AppUpdateFlow
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import o.InAppUpdateFlow

@Module
@InstallIn(FragmentComponent::class)
object AppUpdateFlowModule {
    /**
     * The registry comes from the host activity, not the fragment; requireActivity throws while
     * the fragment is detached.
     */
    @Provides
    fun provideActivityResultRegistry(fragment: Fragment): ActivityResultRegistry {
        return fragment.requireActivity().activityResultRegistry
    }

    /** The home tab's in-app update runs through the flow of the fragment that asks for it. */
    @Provides
    fun provideAppUpdateFlow(flow: InAppUpdateFlow): AppUpdateFlow = flow
}
