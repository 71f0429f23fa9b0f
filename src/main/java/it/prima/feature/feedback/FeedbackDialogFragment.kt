/*
 * Shows a five-star rating dialog and sends the user to a follow-up action based on the score they
 * pick. Star taps go through selectRating, which records the rating, runs the first-selection
 * transition and rebinds the submit button. submitRating then chooses email, a toast or the store,
 * tracks the choice, stores a preference flag and dismisses. Every exit path (submit, "not now",
 * "don't ask again", cancel) reports to Tracker, and the two persistent paths also write to
 * FeedbackPreferences. The companion builds the email address at runtime from character tables
 * using methods looked up by reflection and cached in ReflectionCache.
 */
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import common.CipherState
import common.FeedbackDialogRouter
import common.FragmentViewBindingDelegate
import common.ReflectionCache
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import java.lang.reflect.Method
import javax.inject.Inject
import o.ExternalIntentLauncher
import o.FeedbackDialogBinding
import o.FeedbackPreferences
import o.Tracker

/**
 * Hilt injects the three lateinit fields through the generated base class, so they must not be
 * read before the fragment is attached.
 */
@AndroidEntryPoint(DialogFragment::class)
class FeedbackDialogFragment : Hilt_FeedbackDialogFragment() {

    private val binding: FeedbackDialogBinding by FragmentViewBindingDelegate(this, FeedbackDialogBinding::bind)

    /**
     * Stays null until the first star tap; it marks whether the first-selection transition has run
     * and whether "not now" tracking reports a choice.
     */
    private var currentRating: Rating? = null

    @Inject lateinit var commonIntents: ExternalIntentLauncher

    @Inject lateinit var preferences: FeedbackPreferences

    @Inject lateinit var tracker: Tracker

    /**
     * On API 33 and up the typed getSerializable is used; older versions fall back to a safe cast,
     * so a missing or mismatched argument yields null either way.
     */
    private fun getSource() = requireArguments().let {
        if (Build.VERSION.SDK_INT >= 33) {
            it.getSerializable("source", FeedbackDialogRouter.Type::class.java)
        } else {
            it.getSerializable("source") as? FeedbackDialogRouter.Type
        }
    }

    /**
     * Back presses and outside taps arrive here, but dismiss() does not, so the "not now" button
     * tracks itself with the "button" trigger.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        trackNotNow("cancel")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stores the opt-out flag and closes without calling postpone(), unlike the "not now" path
        // below.
        binding.doNotAskAgainButton.setOnClickListener {
            tracker.trackEvent("tap_feedback_dontaskagain_action")
            preferences.preferences.edit().putBoolean("do_not_ask_again", true).apply()
            dismiss()
        }
        binding.notNowButton.setOnClickListener {
            trackNotNow("button")
            preferences.postpone()
            dismiss()
        }
        // All five stars share one handler; the enum constant passed in decides message, animation
        // and submit action.
        binding.starFirst.setOnClickListener { selectRating(Rating.ONE) }
        binding.starSecond.setOnClickListener { selectRating(Rating.TWO) }
        binding.starThird.setOnClickListener { selectRating(Rating.THREE) }
        binding.starFourth.setOnClickListener { selectRating(Rating.FOUR) }
        binding.starFifth.setOnClickListener { selectRating(Rating.FIVE) }

        // A saved state means the fragment is being recreated, so the view event is tracked only
        // on the first creation; the "source" parameter is added only when both the source and its
        // trackingName are non-null.
        if (savedInstanceState == null) {
            tracker.trackEvent(
                "view_feedback_dialog",
                *listOfNotNull(getSource()?.trackingName?.let { "source" to it }).toTypedArray()
            )
        }
    }

    /**
     * choice_made is true once any star was tapped, and only then are the rating's label and value
     * attached. For example, after tapping FOUR and cancelling, the event gets choice_made true,
     * trigger "cancel", "neutral" and 4.
     */
    private fun trackNotNow(trigger: String) {
        tracker.trackEvent(
            "tap_feedback_notnow_action",
            *buildList<Pair<String, Any>> {
                add("choice_made" to (currentRating != null))
                add("trigger" to trigger)
                currentRating?.let { rating ->
                    add("valuation_type" to rating.label)
                    add("valuation_rating" to rating.value)
                }
            }.toTypedArray()
        )
    }

    /**
     * The secondary message text is replaced on every tap, but the view swap and button slide run
     * only when no rating existed yet, so later taps change only the text and the stars.
     */
    private fun selectRating(rating: Rating) = binding.run {
        val previousRating = currentRating
        currentRating = rating
        secondaryMessageTextView.text = getString(secondaryMessageRes(rating))

        if (previousRating == null) {
            fadeIn(secondaryMessageTextView)
            fadeOut(primaryMessageTextView)
            fadeIn(giveFeedbackButton)
            fadeOut(doNotAskAgainButton)
            slideTowards(notNowButton, giveFeedbackButton)
            animateTextColor(
                notNowButton,
                ContextCompat.getColor(requireContext(), R.color.brandAlt),
                ContextCompat.getColor(requireContext(), R.color.textDark)
            )
        }

        animateStars(previousRating, rating)
        // The listener is replaced on each tap so the submit button always acts on the latest
        // rating captured here.
        giveFeedbackButton.setOnClickListener { submitRating(rating) }
    }

    /**
     * Ratings 1 to 3 open email, 4 only shows a toast and 5 opens the store; the action runs
     * before dismiss() because the toast needs requireContext().
     */
    private fun submitRating(rating: Rating) {
        when (rating) {
            Rating.ONE, Rating.TWO, Rating.THREE -> sendFeedbackMail()
            Rating.FOUR -> showIgnoreToast()
            Rating.FIVE -> openStore()
        }
        tracker.trackEvent(
            "tap_feedback_submit_action",
            "valuation_type" to rating.label,
            "valuation_rating" to rating.value
        )
        // This flag is written for every submitted rating, whichever of the three actions ran.
        preferences.preferences.edit().putBoolean("feedback_given", true).apply()
        dismiss()
    }

    /**
     * The market scheme is tried first; only when launchUri reports false is the web store page
     * opened instead.
     */
    private fun openStore() {
        val marketUri = Uri.parse("market://details?id=it.prima")
        val httpsUri = Uri.parse("https://play.google.com/store/apps/details?id=it.prima")
        if (!commonIntents.launchUri(marketUri)) {
            commonIntents.launchUri(httpsUri)
        }
    }

    private fun showIgnoreToast() {
        Toast.makeText(
            requireContext(),
            R.string.feedback_dialog_ignore_toast_message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The recipient address is produced by decodeString from companion tables, with its length and
     * key derived from runtime calls, and is interned before being passed to sendEmail.
     */
    private fun sendFeedbackMail() {
        commonIntents.sendEmail(
            decodeString(
                charArrayOf(),
                (Process.myPid() shr 22) + 29,
                (TextUtils.indexOf("", '0', 0, 0) + 64).toByte()
            ).intern(),
            toast = false
        )
    }

    // Selects every star up to the rating and resizes the stars whose selection changed.
    private fun animateStars(previousRating: Rating?, rating: Rating) {
        val stars = Rating.values().map { it to starView(it) }
        for ((starRating, star) in stars) {
            star.isSelected = starRating.isAtMost(rating)
        }
        // growth is the pixel difference between the two star dimensions; the animator runs from 0
        // to growth over 300 ms.
        val starSize = resources.getDimensionPixelSize(R.dimen.star_size)
        val growth = resources.getDimensionPixelSize(R.dimen.star_destination_size) - starSize
        val animator = ValueAnimator.ofInt(0, growth)
        animator.duration = 300L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val animatedValue = animator.animatedValue as Int
            for ((starRating, star) in stars) {
                // With no previous rating every star counts as unselected, so the first tap grows
                // every star up to the chosen one.
                val wasSelected = previousRating != null && starRating.isAtMost(previousRating)
                if (wasSelected != starRating.isAtMost(rating)) {
                    // Stars that become selected grow from star_size toward star_destination_size,
                    // and stars that lose selection shrink the other way. For example, going from
                    // FOUR to TWO leaves stars 1 and 2 large and shrinks stars 3 and 4, while star
                    // 5 stays small.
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
        Rating.ONE -> binding.starFirst
        Rating.TWO -> binding.starSecond
        Rating.THREE -> binding.starThird
        Rating.FOUR -> binding.starFourth
        Rating.FIVE -> binding.starFifth
    }

    /**
     * Compares by value, so ONE is at most every rating and FIVE only at most itself.
     */
    private fun Rating.isAtMost(other: Rating) = value <= other.value

    /**
     * Moves the view so its right edge meets the target's left edge; with target.left 400 and
     * view.right 250 it slides 150 px to the right.
     */
    private fun slideTowards(view: View, target: View) {
        view.animate()
            .setDuration(300)
            .translationX(target.left - view.right.toFloat())
            .start()
    }

    /**
     * ArgbEvaluator blends each colour channel separately; plain int interpolation would pass
     * through unrelated colours.
     */
    private fun animateTextColor(textView: TextView, fromColor: Int, toColor: Int) {
        ObjectAnimator.ofInt(textView, "textColor", fromColor, toColor).apply {
            setEvaluator(ArgbEvaluator())
            duration = 300
            start()
        }
    }

    /**
     * Alpha is reset to 0 before the view is made visible, so it does not flash at full opacity
     * before the animation starts.
     */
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

    /**
     * The view becomes INVISIBLE only when the fade ends, so it keeps its layout space and stops
     * taking touches afterwards.
     */
    private fun fadeOut(view: View) {
        view.animate()
            .setDuration(300)
            .alpha(0f)
            .withEndAction { hide(view) }
            .start()
    }

    /**
     * value orders the stars and is sent as valuation_rating; label groups them for tracking, with
     * THREE counted as neutral here even though it shares the email path with ONE and TWO.
     */
    enum class Rating(val value: Int, val label: String) {
        ONE(1, "negative"),
        TWO(2, "negative"),
        THREE(3, "neutral"),
        FOUR(4, "neutral"),
        FIVE(5, "positive")
    }

    companion object {
        /**
         * Byte table read by decodeName to step from one output byte to the next.
         */
        @JvmField
        val nameTable: ByteArray = byteArrayOf()

        /**
         * Each char is mapped through a reflected method before decodeString uses the result as
         * its lookup grid.
         */
        private val cipherAlphabet: CharArray = charArrayOf()

        /**
         * Its code is mapped by the same reflected method, and the result becomes the grid width
         * inside decodeString.
         */
        private const val cipherKey = ':'

        /**
         * The source goes into the arguments bundle, so it survives recreation and is read back by
         * getSource.
         */
        fun newInstance(source: FeedbackDialogRouter.Type?): FeedbackDialogFragment {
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
                    // The Method is looked up only on a cache miss and then stored under the same
                    // key, so later calls skip class loading.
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
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            alphabet = mapped

            // Uses the same cache key as the alphabet loop, so the lookup here normally hits the
            // entry stored there.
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
            // Input is decoded in pairs; with an odd length the last char is only shifted down by
            // key, and the pair loop stops before it.
            if (length % 2 != 0) {
                end = length - 1
                output[end] = (input[end].code - key).toChar()
            } else {
                end = length
            }
            // A length of 0 or 1 skips the pair loop, leaving only the key shift and the final
            // XOR.
            if (end > 1) {
                state.position = 0
                while (state.position < end) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // Two equal chars cannot be placed by row and column, so each is just shifted
                    // down by key.
                    if (state.firstChar == state.secondChar) {
                        output[state.position] = (state.firstChar.code - key).toChar()
                        output[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The reflected call fills the row and column fields of state for both
                        // chars and returns a column that is compared with secondColumn.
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
                        // When the columns match, the first index comes from another reflected
                        // call and the second is read directly as row times width plus column.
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
                            // Otherwise each char keeps its row and takes the other char's column,
                            // so the pair swaps corners of their rectangle.
                            val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            output[state.position] = alphabet[firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every char, including the odd trailing one, is XORed with the same constant as the
            // last step.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds the name of the method used for the runtime lookups above.
        private fun decodeName(first: Int, second: Int, third: Byte): String {
            // value is the first output byte, and each later byte adds the next nameTable entry to
            // the previous value.
            var value = 113 - second * 3
            var position = 3 - first * 2
            val count = third * 4
            val table = nameTable
            // The output length is 1 - count, so the loop ends when index reaches -count, the last
            // slot.
            val out = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                // position is advanced before each write, so the first table entry read is the one
                // after the starting position.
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
