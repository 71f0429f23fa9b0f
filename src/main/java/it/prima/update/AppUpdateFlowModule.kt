package it.prima.update

import androidx.activity.result.ActivityResultRegistry
import o.HostFragment

object AppUpdateFlowModule {
    /**
     * The registry comes from the host activity, not the fragment; requireActivity throws while
     * the fragment is detached.
     */
    fun provideActivityResultRegistry(fragment: HostFragment): ActivityResultRegistry {
        return fragment.requireActivity().activityResultRegistry
    }
}
