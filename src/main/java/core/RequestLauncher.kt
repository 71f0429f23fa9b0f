/*
 * Bridges a LaunchRequest to RequestActivity and back through the Activity Result API. register
 * builds an instance whose launcher comes from the caller's registerForActivityResult with one
 * shared contract, and each parsed LaunchResult goes straight to the listener. The contract packs
 * the request as the "request" extra and reads the "result" extra, turning a missing intent or
 * extra into a Failure. preload runs RequestPreloader in GlobalScope, off the caller's thread, and
 * reports when it ends.
 */
package core

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RequestLauncher private constructor() {
    interface ResultListener {
        fun onResult(result: LaunchResult)
    }

    /**
     * Set only inside register, which is reachable because the constructor is private.
     */
    private lateinit var launcher: ActivityResultLauncher<LaunchRequest>

    companion object {
        private val contract = object : ActivityResultContract<LaunchRequest, LaunchResult>() {
            override fun createIntent(context: Context, input: LaunchRequest): Intent {
                return buildIntent(context, input)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): LaunchResult {
                return readResult(intent)
            }
        }

        fun preload(context: Context, onComplete: () -> Unit): DisposableHandle {
            return GlobalScope.launch {
                RequestPreloader.preload(context)
            }.invokeOnCompletion {
                onComplete()
            }
        }

        fun register(
            caller: ResultCallerHost,
            listener: ResultListener,
            registry: ActivityResultRegistry
        ): RequestLauncher {
            val requestLauncher = RequestLauncher()
            requestLauncher.launcher = caller.registerForActivityResult(contract, registry) {
                listener.onResult(it)
            }
            return requestLauncher
        }

        fun buildIntent(context: Context, request: LaunchRequest): Intent {
            // The cast requires the request to be Parcelable; otherwise it throws
            // ClassCastException before any intent is returned.
            val intent: Intent = Intent(context, RequestActivity::class.java).putExtra("request", request as Parcelable)
            return intent
        }

        fun readResult(intent: Intent?): LaunchResult {
            if (intent != null) {
                val result = IntentCompat.getParcelableExtra(intent, "result", LaunchResult::class.java)
                if (result != null) {
                    return result
                }
            }
            // A cancelled or empty return still yields a result, so the listener always receives a
            // value.
            return LaunchResult.Failure(NoResultException("No data in the result intent"))
        }
    }
}
