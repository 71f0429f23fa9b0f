package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Lifecycle observer that runs calls against the map of {@code mapFragment}. Calls are queued
 * and replayed in order once the map has been delivered; the scope is cancelled on destroy.
 */
class MapLifecycleObserver @Inject constructor(
    private val mapFragment: dagger.Lazy<SupportMapFragment>
) : DefaultLifecycleObserver {

    private var mapReady = false

    private val job = Job()

    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val pending = Channel<(GoogleMap) -> Unit>(Int.MAX_VALUE, BufferOverflow.SUSPEND, null)

    private val pendingFlow = pending.consumeAsFlow()

    /**
     * Queues {@code code} to be run on the map once it is ready.
     *
     * @param code call that will be triggered when the map is ready.
     */
    fun enqueue(
        code: (GoogleMap) -> Unit
    ) {
        // The flag is checked first, so the map is requested at most once, however many calls are
        // queued.
        requestMap()
        // The channel is unbounded, so this send never suspends; calls keep the order they were
        // sent in.
        scope.launch {
            pending.send(code)
        }
    }

    // Requests the map once; every queued call is then run against it.
    private fun requestMap() {
        if (mapReady) {
            return
        }
        val fragment = mapFragment.get()
        // A flow from consumeAsFlow may be collected only once, which is why this runs behind the
        // flag.
        fragment.getMapAsync { map ->
            pendingFlow.onEach { it(map) }.launchIn(scope)
        }
        // Set at request time, not delivery, so calls made before the map arrives still wait in
        // the channel.
        mapReady = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops collection and any sends still in flight; calls queued after this never run.
        job.cancel()
    }
}
