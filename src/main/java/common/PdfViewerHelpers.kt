package common

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.core.content.IntentCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs [onDestroy] once [owner] is destroyed. */
fun observeLifecycle(owner: LifecycleOwner, onDestroy: () -> Unit) {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = onDestroy()
    })
}

/**
 * Posts [callback] on this view after [delayMillis] while [owner] is at least started; the view's
 * removeCallbacks(callback) drops it again.
 */
fun View.delayCallbackUntilLifecycleState(owner: LifecycleOwner, delayMillis: Long, callback: Runnable) {
    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        postDelayed(callback, delayMillis)
    }
}

/** The Parcelable extra [name] of type [type], or null. */
fun <T : Parcelable> Intent.parcelableExtra(name: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(this, name, type)
