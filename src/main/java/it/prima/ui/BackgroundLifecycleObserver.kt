/*
 * Loads a drawable resource through Glide, sized to the activity window, and sets it as the window
 * background once the observed lifecycle is created. On destroy it cancels the load and puts back
 * a plain color. The activity is held only through a weak reference, and the window rect is read
 * once, at construction.
 */
package it.prima.ui

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import it.prima.R
import java.lang.ref.WeakReference

class BackgroundLifecycleObserver private constructor(
    private val requestManager: RequestManager,
    private val activityRef: WeakReference<Activity>,
    @DrawableRes private val backgroundRes: Int
): DefaultLifecycleObserver {

    /**
     * Public entry point. Glide is bound to the activity, so its requests also follow that
     * activity's lifecycle.
     */
    constructor(
        activity: FragmentActivity,
        @DrawableRes backgroundRes: Int = R.drawable.background_dark
    ) : this(Glide.with(activity), WeakReference(activity), backgroundRes)

    /**
     * Null if the activity is already gone or has no window, in which case onCreate loads nothing.
     */
    private val rect: Rect? = activityRef.get()?.window?.windowRect()

    /**
     * Kept in a field so that onDestroy clears the same target that onCreate loaded into.
     */
    private val target = object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            activityRef.get()?.window?.setBackgroundDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // no-op
        }
    }

    /**
     * The override makes Glide decode at the window's width and height rather than the drawable's
     * own size. The elvis operator returns Unit when rect is null.
     */
    override fun onCreate(owner: LifecycleOwner): Unit = rect?.let {
        val request = requestManager
            .asDrawable()
            .apply(RequestOptions().override(it.width(), it.height()))
            .load(backgroundRes)

        request.into(target)
    } ?: Unit

    override fun onStart(owner: LifecycleOwner) { }

    override fun onResume(owner: LifecycleOwner) { }

    override fun onPause(owner: LifecycleOwner) { }

    override fun onStop(owner: LifecycleOwner) { }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling first stops a late onResourceReady from replacing the color set below.
        requestManager.clear(target)
        activityRef.get()?.let {
            it.window.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(it, R.color.background))
            )
        }
    }

}
