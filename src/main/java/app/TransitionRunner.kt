/*
 * Begins scene transitions on view groups through TransitionSceneManager while the private
 * transitionsEnabled flag is set. Each call first ends any transition running on the group, then
 * begins the new one. When the flag is off, bindGroup runs the given transition's listener
 * callbacks at once instead. To do that, it reads the listener list from a private field by
 * reflection and adds a forwarding listener. It then calls onStart and onEnd on each listener it
 * found.
 */
package app

import android.view.ViewGroup

object TransitionRunner {
    private var transitionsEnabled: Boolean = true

    @JvmStatic
    fun clearGroup(
        companion: TransitionRunner,
        group: ViewGroup,
    ) {
        if (transitionsEnabled) {
            TransitionSceneManager.endTransition(group)
            // clearGroup always passes null here, so it ends the group's current transition and
            // starts one with no transition object.
            TransitionSceneManager.beginTransitionWith(group, null)
        }
    }

    @JvmStatic
    fun bindGroup(
        group: ViewGroup,
        change: SceneTransition?,
    ) {
        if (transitionsEnabled) {
            TransitionSceneManager.endTransition(group)
            TransitionSceneManager.beginTransitionWith(group, change)
        } else {
            // With transitions off, a null change does nothing at all.
            change?.let { completeImmediately(it) }
        }
    }

    // Reads the transition's listeners by reflection, forwards their callbacks and reports start and end at once.
    private fun completeImmediately(change: SceneTransition) {
        // getDeclaredField searches only fields declared on SceneTransition itself and throws
        // NoSuchFieldException if that name is not there.
        val mListenersField = SceneTransition::class.java.getDeclaredField("onMinimized")
        mListenersField.isAccessible = true
        // Only a List value is handled; null or any other type goes straight to resetting
        // accessibility.
        when (val mListeners = mListenersField.get(change)) {
            is List<*> -> {
                change.addListener(
                    object : SceneTransition.Listener {
                        override fun onResume(passedChange: SceneTransition) {
                            mListeners.forEach {
                                // Throws ClassCastException if an element of the list is not a
                                // SceneTransition.Listener.
                                it as SceneTransition.Listener
                                it.onResume(change)
                            }
                        }

                        override fun onPause(passedChange: SceneTransition) {
                            mListeners.forEach {
                                it as SceneTransition.Listener
                                it.onPause(change)
                            }
                        }

                        // The compat callbacks hand off to the plain onEnd and onStart below,
                        // which do nothing in this listener.
                        override fun onEndCompat(passedChange: SceneTransition) {
                            this.onEnd(passedChange)
                        }

                        override fun onCancel(passedChange: SceneTransition) {
                            mListeners.forEach {
                                it as SceneTransition.Listener
                                it.onCancel(change)
                            }
                        }

                        override fun onEnd(passedChange: SceneTransition) {
                        }

                        override fun onStartCompat(passedChange: SceneTransition) {
                            this.onStart(passedChange)
                        }

                        override fun onStart(passedChange: SceneTransition) {
                        }
                    },
                )
                // Every listener found gets onStart and then onEnd straight away, as if the
                // transition finished instantly.
                mListeners.forEach {
                    it as SceneTransition.Listener
                    it.onStart(change)
                    it.onEnd(change)
                }
            }
        }
        // Skipped if an exception is thrown above, leaving the field accessible.
        mListenersField.isAccessible = false
    }
}
