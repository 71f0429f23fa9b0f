/*
 * Draws a step progress bar with a car icon that rides at the end of the filled part, using the
 * bar's pixel width as the progress scale. Each layout pass that finds a new width re-applies the
 * current content without animation. showContent either applies a step at once or queues it behind
 * a running animation. Each finished update then starts the next queued one, so updates play one
 * after another in call order.
 */
package it.prima.feature.welralin

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import java.util.ArrayDeque
import kotlin.math.min
import kotlin.math.roundToInt
import common.ViewStepsIndicatorBinding

class StepsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewStepsIndicatorBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Bar width at the last layout that re-applied content; null until a positive width has been
     * seen.
     */
    private var lastWidth: Int? = null
    private var animator: Animator? = null
    /**
     * Updates waiting for the running animation, in arrival order; onAnimationDone takes them from
     * the head.
     */
    private val pendingActions = ArrayDeque<() -> Unit>()
    /**
     * Step that is re-applied without animation whenever the bar width changes; showContent does
     * not set it.
     */
    var content: Content? = null

    init {
        isInvisible = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = binding.progressView.width

        // Skips layouts before the bar is measured and layouts where its width is unchanged, so
        // repeated passes don't reposition the icon.
        if (width <= 0 || width == lastWidth) {
            return
        }

        lastWidth = width

        content?.let {
            showContent(it, width, animate = false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The queue is cleared before end(), because end() fires onAnimationEnd, which would
        // otherwise run the next queued update on a detached view.
        pendingActions.clear()

        animator?.end()
    }

    // Updates are queued while an animation runs so that they are applied in order.
    fun showContent(content: Content, maxSteps: Int, animate: Boolean) {
        // An update is also queued when the queue is non-empty but nothing is animating, so it
        // cannot overtake updates already waiting.
        if (animator?.isRunning == true || pendingActions.isNotEmpty()) {
            pendingActions.add { applyContent(content, maxSteps, animate) }
        } else {
            applyContent(content, maxSteps, animate)
        }
    }

    private fun applyContent(content: Content, maxSteps: Int, animate: Boolean) {
        val stepCount = content.stepCount
        val stepIndex = content.stepIndex

        val progress = binding.progressView.progress
        val isLast = stepIndex == (stepCount - 1)

        // Example: maxSteps 1000 and stepCount 3 give stepWidth 333 by integer division. Index 1
        // targets 666, and the last index goes to the full 1000 so the remainder is not lost.
        val stepWidth = maxSteps / stepCount
        val targetProgress = if (isLast) maxSteps else (stepIndex + 1) * stepWidth

        // The icon is capped at the narrower of a normal step and the last step: with 1000 and 3
        // that is min(333, 334) = 333. A wider car icon is shrunk to this width; a narrower one
        // keeps its own width.
        val iconWidth = min(stepWidth, maxSteps - (stepCount - 1) * stepWidth).let {
            val width = binding.carView.width
            if (width > it) {
                resizeStepIcon(width, it)
                it
            } else {
                width
            }
        }

        binding.progressView.max = maxSteps

        // Without animation the position is set directly and the queue is advanced at once, so
        // waiting updates still drain.
        if (!animate) {
            updateProgress(targetProgress, iconWidth)
            onAnimationDone()
            return
        }

        // The animation starts from the bar's current progress, so a new step continues from
        // wherever the previous one stopped.
        animator = ValueAnimator.ofInt(progress, targetProgress).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                updateProgress(it.animatedValue as Int, iconWidth)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationDone()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Nothing to do here
                }

                override fun onAnimationStart(animation: Animator) {
                    // Nothing to do here
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Nothing to do here
                }

            })
            start()
        }
    }

    private fun resizeStepIcon(currentWidth: Int, width: Int) {
        binding.carView.run {
            val height = height
            // Height keeps the aspect ratio: a 120×60 icon shrunk to 80 gives a ratio of 1.5 and a
            // height of 40.
            val ratio = currentWidth.toFloat() / width
            layoutParams = layoutParams.apply {
                this.width = width
                this.height = (height / ratio).roundToInt()
            }
        }
    }

    private fun updateProgress(progress: Int, iconX: Int) {
        binding.progressView.progress = progress

        // The icon's left edge sits iconX pixels before the filled end, so an icon of that width
        // ends exactly at the progress point.
        binding
            .carView
            .x = binding.progressView.x + progress - iconX
    }

    private fun onAnimationDone() {
        animator = null

        // Only one queued update runs here; if it animates, its own end callback will start the
        // next one.
        if (pendingActions.isNotEmpty()) {
            pendingActions.pop()()
        }
    }

    data class Content(
        val stepCount: Int = 4,
        val stepIndex: Int
    )


}
