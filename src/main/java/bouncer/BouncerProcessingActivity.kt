/*
 * Shows a full-screen processing card (background, spinner and message) over the bouncer screen
 * and turns the bouncer callback's outcomes into an activity result holding a parcelable
 * BouncerResult under the "result" key. The setUpViews, styleViews and layoutViews overrides each
 * call super first, then add, style and place the four views. State changes show or hide the card.
 * The presenter and one shared callback reach the base class through the provide methods. Only
 * success finishes the bouncer; failure and error only set the result.
 */
package bouncer

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * Shows a processing card while the bouncer runs and hands its outcome back as the activity result.
 */
open class BouncerProcessingActivity : BouncerActivity() {

    /**
     * The views are built on first access through lazy, so none is created while the activity
     * object is still being constructed.
     */
    private val containerView by lazy { android.view.View(this) }
    private val progressBar by lazy { ProgressBar(this) }
    private val messageView by lazy { TextView(this) }
    private val debugImageView by lazy { ImageView(this) }
    private val presenter by lazy { BouncerPresenter(this, this) }

    // Falls back to a default request when none was passed in the intent.
    private val request by lazy {
        IntentCompat.getParcelableExtra(intent, "request", BouncerRequest::class.java) ?: BouncerRequest(true)
    }
    private val requestEnabled by lazy {
        request.enabled
    }
    /**
     * One callback object is returned by both provideListener and provideCallback, so both paths
     * write into the same activity result.
     */
    private val callback = object : BouncerCallback() {
        override fun onFailure(showJsResult: BouncerFailure) {
            // The cast selects the Parcelable overload of putExtra, so the caller can read the
            // outcome back as a parcelable under "result".
            setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra(
                    "result",
                    BouncerResult.Failed(showJsResult) as Parcelable
                )
            )
        }

        override fun onError(result: Throwable?) {
            // A null throwable is replaced with a new BouncerException, so an Error result always
            // carries a throwable.
            val err = result ?: BouncerException()
            setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra(
                    "result",
                    BouncerResult.Error(err) as Parcelable
                )
            )
        }

        override fun onSuccess(result: String?) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    "result",
                    BouncerResult.Success(BouncerResponse(result)) as Parcelable
                )
            )
            // setResult runs before finishBouncer, so the OK result is already set when the
            // bouncer finishes.
            finishBouncer()
        }
    }

    final override fun providePresenter(): BasePresenter = presenter

    final override fun provideListener(): BouncerListener = callback

    final override fun setUpViews() {
        super.setUpViews()
        addViews(containerView, progressBar, messageView, debugImageView)
    }

    final override fun styleViews() {
        super.styleViews()

        containerView.setBackgroundColor(ContextCompat.getColor(this, it.prima.R.color.bouncerProcessingBackground))
        messageView.text = getString(it.prima.R.string.bouncer_processing_card)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // a second time.
        messageView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            messageView.resources.getDimension(it.prima.R.dimen.bouncerProcessingTextSize)
        )
        messageView.setTextColor(ContextCompat.getColor(this, it.prima.R.color.bouncerProcessingText))
        // OR-ing both flags centers the text horizontally and vertically within its width.
        messageView.gravity = Gravity.CENTER_HORIZONTAL.or(Gravity.CENTER_VERTICAL)

        debugImageView.contentDescription = getString(it.prima.R.string.bouncer_debug_description)
        // DebugMode is read once here, so a later change does not affect this view's visibility.
        debugImageView.isVisible = DebugMode.isEnabled()
    }

    final override fun layoutViews() {
        super.layoutViews()
        containerView.layoutParams =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        centerInParent(containerView)

        progressBar.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        centerInParent(progressBar)

        // The message sits below the progress bar and spans the parent's width.
        messageView.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // clone copies the rootLayout's current constraints before the new connections are added,
        // so applyTo keeps the container and progress bar centering.
        ConstraintSet().apply {
            clone(rootLayout)
            connect(messageView.id, ConstraintSet.TOP, progressBar.id, ConstraintSet.BOTTOM)
            connect(messageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(messageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            applyTo(rootLayout)
        }

        // The debug image is pinned to the bottom end corner.
        debugImageView.layoutParams = ConstraintLayout.LayoutParams(
            resources.getDimensionPixelSize(it.prima.R.dimen.bouncerDebugWindowWidth),
            resources.getDimensionPixelSize(it.prima.R.dimen.bouncerDebugWindowWidth)
        )
        // Both sides use bouncerDebugWindowWidth, so the image is square. Cloning again keeps the
        // message constraints applied just above.
        ConstraintSet().apply {
            clone(rootLayout)
            connect(debugImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(debugImageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            applyTo(rootLayout)
        }
    }

    /**
     * Visibility depends on the state entered. Entering Processing shows the card, and entering
     * Displayed, Idle, Completed or Dismissed hides it. Any other state leaves visibility as it was.
     */
    final override fun onStateChanged(state: StatefulActivity.State, previous: StatefulActivity.State?) {
        // Because this override is final and only toggles visibility, super's handling runs first
        // for every state.
        super.onStateChanged(state, previous)
        if (
            state is StatefulActivity.State.Displayed ||
            state == StatefulActivity.State.Idle ||
            state == StatefulActivity.State.Completed ||
            state == StatefulActivity.State.Dismissed
        ) {
            // For example, entering Idle hides all three card views. The debug image is not
            // touched here; its visibility is set in styleViews.
            containerView.isGone = true
            progressBar.isGone = true
            messageView.isGone = true
        } else if (state is StatefulActivity.State.Processing) {
            containerView.isGone = false
            progressBar.isGone = false
            messageView.isGone = false
        }
    }

    /**
     * This returns the value cached on first read, which comes from the intent's request or from
     * the BouncerRequest(true) fallback.
     */
    final override fun isRequestEnabled(): Boolean = requestEnabled

    final override fun provideCallback(): BouncerCallback = callback
}
