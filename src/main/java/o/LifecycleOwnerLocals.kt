/*
 * Gets a LifecycleState of LifecycleOwner by reading Compose's LocalLifecycleOwner getter through
 * reflection. If the class or method is missing, the getter carries supportsUploading, or the
 * result is not a LifecycleState, it uses a local built by findMinMaxChildLayoutPositions from
 * NoLifecycleOwnerFallback.
 */
package o

import androidx.lifecycle.LifecycleOwner
import o.LifecycleState
import o.findMinMaxChildLayoutPositions
import o.supportsUploading

object LifecycleOwnerLocals {
    /**
     * Computed once, when the object is first used; runCatching turns any reflection exception
     * into the fallback.
     */
    val lifecycleOwnerLocal: LifecycleState<LifecycleOwner> =
        runCatching {
            val androidKt =
                LifecycleOwner::class.java.classLoader!!
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            // The getter is static, so it is invoked with a null receiver.
            val getter = androidKt.getMethod("getLocalLifecycleOwner")

            // A getter carrying this annotation is not used; the fallback local below takes its place.
            val throwsWhenAbsent = getter.annotations.any { it is supportsUploading }
            if (throwsWhenAbsent) {
                null
            } else {
                @Suppress("UNCHECKED_CAST")
                getter.invoke(null) as? LifecycleState<LifecycleOwner>
            }
        }.getOrNull() ?: findMinMaxChildLayoutPositions(NoLifecycleOwnerFallback)
}
