/*
 * Runs callbacks against a GoogleMap that is fetched once, on demand, from an injected
 * SupportMapFragment. execute starts the map request and queues each listener in a channel. Once
 * the map-ready callback fires, a coroutine on the main dispatcher drains that channel and calls
 * each queued and later listener with the same map, in send order. All coroutines share one
 * SupervisorJob, which onDestroy cancels.
 */
package it.prima.feature.roadassistance.map

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import dagger.Lazy
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@ActivityScoped
internal open class GoogleMapExecutor @Inject constructor(
    private val fragment: Lazy<SupportMapFragment>
) : DefaultLifecycleObserver {

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    // Listeners queue here until the map is ready.
    private val listenerChannel: Channel<(GoogleMap) -> Unit> =
        Channel(Int.MAX_VALUE, BufferOverflow.SUSPEND, null)
    /**
     * consumeAsFlow can be collected only once; its single collector is started in the map-ready
     * callback.
     */
    private val listenerFlow: Flow<(GoogleMap) -> Unit> = listenerChannel.consumeAsFlow()

    /**
     * Set only after getMapAsync is called, so a throw from the thread check leaves it false and a
     * later call tries again.
     */
    private var mapRequested = false

    fun execute(listener: (GoogleMap) -> Unit) {
        requestMap()
        scope.launch {
            listenerChannel.send(listener)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels pending sends and the collector, so listeners that have not yet run are dropped.
        job.cancel(null)
    }

    private fun requestMap() {
        if (mapRequested) {
            return
        }

        val mapFragment = fragment.get()
        // Once the map is ready, every queued listener is invoked with it.
        val callback = OnMapReadyCallback { map ->
            val onMap = listenerFlow.onEach(InvokeListenerWithMap(map))
            scope.launch {
                onMap.collect {}
            }
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("getMapAsync must be called on the main thread.")
        }
        mapFragment.getMapAsync(callback)
        mapRequested = true
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
