package app

import java.util.concurrent.atomic.AtomicReference

/**
 * Lazily creates and caches the [AnimationParams] for a name, calling [onCreated] once they are
 * created.
 */
class AnimationParamsHolder(
    name: String? = null,
    onCreated: (AnimationParams) -> Unit = { }
) {
    private val name:
        String? = name
        private val onCreated: (AnimationParams) -> Unit =
            onCreated
            @JvmField
            val cachedParams = AtomicReference<AnimationParams?>(null)

            /**
              * Returns the cached AnimationParams, creating them on first use if they are
              * available for the name; null if they are not.
              */
              fun animationParams(): AnimationParams? {
                // The lock makes the check and create step atomic, so create and onCreated run at
                // most once per holder.
                synchronized(cachedParams) {
                  val params = cachedParams.get()
                        if (params != null) {
                        return params
                    }
                        if (AnimationParamsFactory.isAvailable(name)) {
                        val newParams = AnimationParamsFactory.create(name)
                            // Stored before onCreated runs, so a callback that calls
                            // animationParams() again gets these params instead of creating
                            // another set.
                            cachedParams.set(newParams)
                            onCreated(newParams)

                            return newParams
                    } else {
                        // Nothing is cached here, so the next call checks availability again.
                        return null
                    }
                }
            }
        }
