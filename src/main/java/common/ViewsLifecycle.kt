package common

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Lets the views that observe a lifecycle follow the given owner's. */
object ViewsLifecycle {
    fun attach(owner: LifecycleOwner, views: List<View>) {
        views.filterIsInstance<LifecycleObserver>().forEach(owner.lifecycle::addObserver)
    }
}
