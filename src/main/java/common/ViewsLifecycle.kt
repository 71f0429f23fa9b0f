package common

import android.view.View
import java.io.Closeable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Lets the views that observe a lifecycle follow the given owner's. */
object ViewsLifecycle {
    fun attach(owner: LifecycleOwner, views: List<View>) {
        views.filterIsInstance<LifecycleObserver>().forEach(owner.lifecycle::addObserver)
    }
}

/** Attaches the views as [ViewsLifecycle.attach] does; closing the handle detaches them. */
fun bindViewsToLifecycle(owner: LifecycleOwner, views: List<View>): Closeable {
    val observers = views.filterIsInstance<LifecycleObserver>()
    observers.forEach(owner.lifecycle::addObserver)
    return Closeable { observers.forEach(owner.lifecycle::removeObserver) }
}
