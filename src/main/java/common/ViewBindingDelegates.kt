package common

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

/**
 * The binding is inflated with the activity's layout inflater on first read, and kept after that.
 */
fun <T : ViewBinding> ComponentActivity.viewBinding(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }

@JvmName("viewBindingOf")
fun <T : ViewBinding> viewBinding(activity: ComponentActivity, inflate: (LayoutInflater) -> T): Lazy<T> =
    activity.viewBinding(inflate)
