package it.prima.update

import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment

object AppUpdateFlowModule {
    /**
     * The registry comes from the host activity, not the fragment; requireActivity throws while
     * the fragment is detached.
     */
    fun provideActivityResultRegistry(fragment: Fragment): ActivityResultRegistry {
        return fragment.requireActivity().activityResultRegistry
    }
}
