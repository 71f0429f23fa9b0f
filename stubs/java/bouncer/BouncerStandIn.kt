/*
 * Stand-in for the verification SDK ("bouncer") that the app's processing screen builds on: the SDK and
 * the service that runs its checks can't be had here. Its screen goes through the SDK's states (idle,
 * processing, then dismissed or completed); the presenter can't reach the service, so each check that a
 * request enables ends in an error, which the screen's listener gets before the screen closes.
 */
package bouncer

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlinx.parcelize.Parcelize

/** A screen that moves through the SDK's states, told of each change. */
abstract class StatefulActivity : AppCompatActivity() {
    sealed class State {
        object Idle : State()
        class Processing : State()
        class Displayed : State()
        object Completed : State()
        object Dismissed : State()
    }

    var state: State = State.Idle
        private set

    fun changeState(next: State) {
        val previous = state
        state = next
        onStateChanged(next, previous)
    }

    /** Called with the state entered, then the one left. */
    open fun onStateChanged(state: State, previous: State?) = Unit
}

/** What a check asks for; a request that isn't enabled runs no check. */
@Parcelize
data class BouncerRequest(val enabled: Boolean) : Parcelable

/** The answer of a check that passed. */
@Parcelize
data class BouncerResponse(val value: String?) : Parcelable

/** Why a check didn't pass. */
@Parcelize
data class BouncerFailure(val reason: String?) : Parcelable

class BouncerException(message: String = "The verification service is not available") : Exception(message)

/** How a check ended, as the screen hands it back. */
sealed class BouncerResult : Parcelable {
    @Parcelize
    data class Success(val response: BouncerResponse) : BouncerResult()

    @Parcelize
    data class Failed(val failure: BouncerFailure) : BouncerResult()

    @Parcelize
    data class Error(val error: Throwable) : BouncerResult()
}

interface BouncerListener {
    fun onSuccess(result: String?)

    fun onFailure(showJsResult: BouncerFailure)

    fun onError(result: Throwable?)
}

abstract class BouncerCallback : BouncerListener

/** The SDK's debug overlay: off here. */
object DebugMode {
    @Volatile
    private var enabled = false

    fun isEnabled(): Boolean = enabled
}

interface BasePresenter {
    fun start(listener: BouncerListener)
}

/** Runs a check with the service, which can't be reached here: once the wait for its answer runs out, the listener gets the error. */
class BouncerPresenter(private val context: Context, private val activity: BouncerActivity) : BasePresenter {
    override fun start(listener: BouncerListener) {
        Handler(Looper.getMainLooper()).postDelayed({
            listener.onError(BouncerException())
            activity.changeState(StatefulActivity.State.Dismissed)
            activity.finish()
        }, ANSWER_TIMEOUT_MILLIS)
    }

    companion object {
        const val ANSWER_TIMEOUT_MILLIS = 1000L
    }
}

/**
 * The SDK's screen: a constraint layout that a subclass fills (set up, styled, laid out), then the check
 * that the request enables.
 */
abstract class BouncerActivity : StatefulActivity() {
    lateinit var rootLayout: ConstraintLayout
        private set

    abstract fun providePresenter(): BasePresenter

    abstract fun provideListener(): BouncerListener

    abstract fun provideCallback(): BouncerCallback

    abstract fun isRequestEnabled(): Boolean

    open fun setUpViews() {
        rootLayout = ConstraintLayout(this).apply { id = View.generateViewId() }
        setContentView(rootLayout)
    }

    open fun styleViews() = Unit

    open fun layoutViews() = Unit

    fun addViews(vararg views: View) = views.forEach {
        it.id = View.generateViewId()
        rootLayout.addView(it)
    }

    fun centerInParent(view: View) = ConstraintSet().run {
        clone(rootLayout)
        centerHorizontally(view.id, ConstraintSet.PARENT_ID)
        centerVertically(view.id, ConstraintSet.PARENT_ID)
        applyTo(rootLayout)
    }

    fun finishBouncer() {
        changeState(State.Completed)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
        styleViews()
        layoutViews()
        if (isRequestEnabled()) {
            changeState(State.Processing())
            providePresenter().start(provideListener())
        } else {
            changeState(State.Dismissed)
            finish()
        }
    }
}
