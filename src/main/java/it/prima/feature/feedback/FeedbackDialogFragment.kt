package it.prima.feature.feedback

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import common.AnalyticsTracker
import common.CipherState
import common.ClaimsFragment
import common.CommonIntents
import common.FeedbackPreferences
import common.FragmentViewBindingDelegate
import common.ReflectionCache
import it.prima.R
import it.prima.feature.feedback.impl.databinding.DialogFeedbackBinding
import java.lang.reflect.Method
import o.getListPaddingRight
import o.onKeyLongPress
import o.setCardElevation

class FeedbackDialogFragment : onKeyLongPress() {

    private val binding: DialogFeedbackBinding by FragmentViewBindingDelegate(this, DialogFeedbackBinding::bind)

    private var currentRating: Rating? = null

    @setCardElevation lateinit var commonIntents: CommonIntents

    @setCardElevation lateinit var preferences: FeedbackPreferences

    @setCardElevation lateinit var tracker: AnalyticsTracker

    private fun getSource() = requireArguments().let {
        if (Build.VERSION.SDK_INT >= 33) {
            it.getSerializable("source", ClaimsFragment.Source::class.java)
        } else {
            it.getSerializable("source") as? ClaimsFragment.Source
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        trackNotNow("cancel")
    }

    override fun cancel(savedInstanceState: Bundle?): Dialog {
        return super.cancel(savedInstanceState).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dontAskAgainButton.setOnClickListener {
            tracker.track("tap_feedback_dontaskagain_action")
            preferences.sharedPreferences.edit().putBoolean("do_not_ask_again", true).apply()
            dispatchDisplayHint()
        }
        binding.notNowButton.setOnClickListener {
            trackNotNow("button")
            preferences.postpone()
            dispatchDisplayHint()
        }
        binding.starOne.setOnClickListener { selectRating(Rating.ONE) }
        binding.starTwo.setOnClickListener { selectRating(Rating.TWO) }
        binding.starThree.setOnClickListener { selectRating(Rating.THREE) }
        binding.starFour.setOnClickListener { selectRating(Rating.FOUR) }
        binding.starFive.setOnClickListener { selectRating(Rating.FIVE) }

        if (savedInstanceState == null) {
            tracker.track(
                "view_feedback_dialog",
                *listOfNotNull(getSource()?.trackingName?.let { "source" to it }).toTypedArray()
            )
        }
    }

    private fun trackNotNow(trigger: String) {
        tracker.track(
            "tap_feedback_notnow_action",
            *buildList<Pair<String, Any?>> {
                add("choice_made" to (currentRating != null))
                add("trigger" to trigger)
                currentRating?.let { rating ->
                    add("valuation_type" to rating.label)
                    add("valuation_rating" to rating.value)
                }
            }.toTypedArray()
        )
    }

    private fun selectRating(rating: Rating) = binding.run {
        val previousRating = currentRating
        currentRating = rating
        secondaryMessageText.text = getString(secondaryMessageRes(rating))

        if (previousRating == null) {
            fadeIn(secondaryMessageText)
            fadeOut(primaryMessageText)
            fadeIn(submitButton)
            fadeOut(dontAskAgainButton)
            slideTowards(notNowButton, submitButton)
            animateTextColor(
                notNowButton,
                getListPaddingRight.getDrawableState(requireContext(), R.color.brandAlt),
                getListPaddingRight.getDrawableState(requireContext(), R.color.textDark)
            )
        }

        animateStars(previousRating, rating)
        submitButton.setOnClickListener { submitRating(rating) }
    }

    private fun submitRating(rating: Rating) {
        when (rating) {
            Rating.ONE, Rating.TWO, Rating.THREE -> sendFeedbackMail()
            Rating.FOUR -> showIgnoreToast()
            Rating.FIVE -> openStore()
        }
        tracker.track(
            "tap_feedback_submit_action",
            "valuation_type" to rating.label,
            "valuation_rating" to rating.value
        )
        preferences.sharedPreferences.edit().putBoolean("feedback_given", true).apply()
        dispatchDisplayHint()
    }

    private fun openStore() {
        val marketUri = Uri.parse("market://details?id=it.prima")
        val httpsUri = Uri.parse("https://play.google.com/store/apps/details?id=it.prima")
        if (!commonIntents.openUri(marketUri)) {
            commonIntents.openUri(httpsUri)
        }
    }

    private fun showIgnoreToast() {
        Toast.makeText(
            requireContext(),
            R.string.feedback_dialog_ignore_toast_message,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun sendFeedbackMail() {
        commonIntents.sendMail(
            decodeString(
                charArrayOf(),
                (Process.myPid() shr 22) + 29,
                (TextUtils.indexOf("", '0', 0, 0) + 64).toByte()
            ).intern(),
            chooser = false
        )
    }

    // Selects every star up to the rating and resizes the stars whose selection changed.
    private fun animateStars(previousRating: Rating?, rating: Rating) {
        val stars = Rating.values().map { it to starView(it) }
        for ((starRating, star) in stars) {
            star.isSelected = starRating.isAtMost(rating)
        }
        val starSize = resources.getDimensionPixelSize(R.dimen.star_size)
        val growth = resources.getDimensionPixelSize(R.dimen.star_destination_size) - starSize
        val animator = ValueAnimator.ofInt(0, growth)
        animator.duration = 300L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val animatedValue = animator.animatedValue as Int
            for ((starRating, star) in stars) {
                val wasSelected = previousRating != null && starRating.isAtMost(previousRating)
                if (wasSelected != starRating.isAtMost(rating)) {
                    val size = (if (!wasSelected) animatedValue else growth - animatedValue) + starSize
                    val params = star.layoutParams as ViewGroup.LayoutParams
                    params.width = size
                    params.height = size
                    star.layoutParams = params
                }
            }
        }
        animator.start()
    }

    private fun secondaryMessageRes(rating: Rating) = when (rating) {
        Rating.ONE -> R.string.feedback_dialog_send_mail_secondary_message
        Rating.TWO -> R.string.feedback_dialog_send_mail_secondary_message
        Rating.THREE -> R.string.feedback_dialog_send_mail_secondary_message
        Rating.FOUR -> R.string.feedback_dialog_ignore_secondary_message
        Rating.FIVE -> R.string.feedback_dialog_go_to_store_secondary_message
    }

    private fun starView(rating: Rating): ImageView = when (rating) {
        Rating.ONE -> binding.starOne
        Rating.TWO -> binding.starTwo
        Rating.THREE -> binding.starThree
        Rating.FOUR -> binding.starFour
        Rating.FIVE -> binding.starFive
    }

    private fun Rating.isAtMost(other: Rating) = value <= other.value

    private fun slideTowards(view: View, target: View) {
        view.animate()
            .setDuration(300)
            .translationX(target.left - view.right.toFloat())
            .start()
    }

    private fun animateTextColor(textView: TextView, fromColor: Int, toColor: Int) {
        ObjectAnimator.ofInt(textView, "textColor", fromColor, toColor).apply {
            setEvaluator(ArgbEvaluator())
            duration = 300
            start()
        }
    }

    private fun fadeIn(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .setDuration(300)
            .alpha(1f)
            .start()
    }

    private fun hide(view: View) {
        view.visibility = View.INVISIBLE
    }

    private fun fadeOut(view: View) {
        view.animate()
            .setDuration(300)
            .alpha(0f)
            .withEndAction { hide(view) }
            .start()
    }

    enum class Rating(val value: Int, val label: String) {
        ONE(1, "negative"),
        TWO(2, "negative"),
        THREE(3, "neutral"),
        FOUR(4, "neutral"),
        FIVE(5, "positive")
    }

    companion object {
        @JvmField
        val nameTable: ByteArray = byteArrayOf()

        private val cipherAlphabet: CharArray = charArrayOf()

        private const val cipherKey = ':'

        fun newInstance(source: ClaimsFragment.Source?): FeedbackDialogFragment {
            return FeedbackDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("source", source)
                }
            }
        }

        // Decodes an obfuscated string literal at runtime.
        private fun decodeString(input: CharArray, length: Int, key: Byte): String {
            val state = CipherState()
            var alphabet = cipherAlphabet
            val mapped = CharArray(alphabet.size)
            for (index in alphabet.indices) {
                val mappedChar = try {
                    var method = ReflectionCache.methods.get(-985785338)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            940 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            View.combineMeasuredStates(0, 0) + 3,
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0.toByte()), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-985785338, method)
                    }
                    (method as Method).invoke(null, alphabet[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            alphabet = mapped

            val keyChar = try {
                var method = ReflectionCache.methods.get(-985785338)
                if (method == null) {
                    val first = TextUtils.getTrimmedLength("") + 940
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.loadClass(
                        first,
                        4 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        TextUtils.getOffsetAfter("", 0).toChar()
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0.toByte()), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-985785338, method)
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val output = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                end = length - 1
                output[end] = (input[end].code - key).toChar()
            } else {
                end = length
            }
            if (end > 1) {
                state.position = 0
                while (state.position < end) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    if (state.firstChar == state.secondChar) {
                        output[state.position] = (state.firstChar.code - key).toChar()
                        output[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        val column = try {
                            val arguments = arrayOf<Any?>(
                                state, state, keyChar.code, state, state, keyChar.code,
                                state, state, keyChar.code, state, state, keyChar.code, state
                            )
                            var method = ReflectionCache.methods.get(1514339146)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    1176 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    37 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(1514339146, method)
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val arguments = arrayOf<Any?>(
                                    state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state
                                )
                                var method = ReflectionCache.methods.get(-2102591347)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        ExpandableListView.getPackedPositionGroup(0L) + 1898,
                                        18 - KeyEvent.getDeadChar(0, 0),
                                        (7152 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-2102591347, method)
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            output[state.position] = alphabet[firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.firstRow * keyChar.code + state.firstColumn
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            output[state.position] = alphabet[firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            output[state.position] = alphabet[firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds the name of the method used for the runtime lookups above.
        private fun decodeName(first: Int, second: Int, third: Byte): String {
            var value = 113 - second * 3
            var position = 3 - first * 2
            val count = third * 4
            val table = nameTable
            val out = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same unsigned value.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += table[position]
            }
        }
    }
}
