package o

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CardNumberWatcher(
    owner: LifecycleOwner,
    callback: (CharSequence) -> Unit
) : TextWatcher, DefaultLifecycleObserver {

    /**
     * Starts false, so text typed before the first onResume never reaches callback.
     */
    private var resumed: Boolean = false
    /**
     * tryEmit never fails: past 100 pending values the oldest is discarded, and with no collector
     * values are lost.
     */
    private val inputFlow = MutableSharedFlow<CharSequence>(
        replay = 0,
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        owner.lifecycle.addObserver(this)
        // Text is passed on only while resumed, debounced by 100 ms
        val resumedInputFlow = CardNumberFlow(inputFlow, this)
        // The resumed check runs before debounce, so text passed just before a pause can still
        // reach callback 100 ms later.
        val debouncedFlow = resumedInputFlow.debounce(100L)
        val collectFlow = debouncedFlow.onEach { callback(it) }
        // Collection stops when lifecycleScope is cancelled at destroy.
        collectFlow.launchIn(owner.lifecycleScope)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        inputFlow.tryEmit(s)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
    }

    companion object {

        @JvmStatic
        fun isResumed(watcher: CardNumberWatcher): Boolean {
            return watcher.resumed
        }
    }
}
