/*
 * Packs a saved state parcelable and a view-state bundle into one bundle under two fixed keys, and
 * unpacks them later. Unpacking also accepts states not made by wrap: a non-bundle or unkeyed
 * state is returned unchanged as the android state, with an empty view state.
 */
package app

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object StateBundles {
    @JvmStatic
    fun wrap(androidState: Parcelable?, viewState: Bundle): Bundle {
        return Bundle().also {
            it.putParcelable(Keys.ANDROID_STATE, androidState)
            it.putParcelable(Keys.VIEW_STATE, viewState)
        }
    }

    @JvmStatic
    fun getAndroidState(state: Parcelable?): Parcelable? {
        return if (state is Bundle && state.containsKey(Keys.ANDROID_STATE)) {
            // The class loader is set on the bundle before the nested parcelable is read from it.
            state.also { it.setClassLoader(Parcelable::class.java.classLoader) }
                .let { BundleCompat.getParcelable(it, Keys.ANDROID_STATE, Parcelable::class.java) }
        } else {
            state
        }
    }

    @JvmStatic
    fun getViewState(state: Parcelable?): Bundle {
        return if (state is Bundle && state.containsKey(Keys.VIEW_STATE)) {
            state.getBundle(Keys.VIEW_STATE) ?: Bundle.EMPTY
        } else {
            Bundle.EMPTY
        }
    }

    object Keys {
        const val ANDROID_STATE = "prima.android_state"
        const val VIEW_STATE = "prima.view_state"
    }
}
