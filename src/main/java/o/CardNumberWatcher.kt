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
    code: (CharSequence) -> Unit
) : TextWatcher, DefaultLifecycleObserver {

    /**
     * Starts false, so text typed before the first onResume never reaches code.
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
        // reach code 100 ms later.
        val debouncedFlow = resumedInputFlow.debounce(100L)
        val collectFlow = debouncedFlow.onEach { code(it) }
        // Collection stops when lifecycleScope is cancelled at destroy.
        collectFlow.launchIn(owner.lifecycleScope)
    }

    override fun afterTextChanged(responseRecorder: Editable?) {
    }

    override fun beforeTextChanged(response: CharSequence?, requestCode: Int, count: Int, resultCode: Int) {
    }

    override fun onTextChanged(response: CharSequence, requestCode: Int, count: Int, resultCode: Int) {
        inputFlow.tryEmit(response)
    }

    override fun onCreate(responseRecorder: LifecycleOwner) {
    }

    override fun onDestroy(responseRecorder: LifecycleOwner) {
    }

    override fun onResume(responseRecorder: LifecycleOwner) {
        resumed = true
    }

    override fun onStart(responseRecorder: LifecycleOwner) {
    }

    override fun onStop(responseRecorder: LifecycleOwner) {
    }

    override fun onPause(responseRecorder: LifecycleOwner) {
        resumed = false
    }

    companion object {

        @JvmStatic
        fun isResumed(result: CardNumberWatcher): Boolean {
            return result.resumed
        }
    }
}
