/*
 * Shows a tech-support screen with a contact-email row and two FAQ entries, and opens a bottom
 * sheet with the chosen FAQ's question and answer. onCreate builds the views and routes system
 * back presses to closeSheet, so the first back press hides the sheet and the second closes the
 * screen. The email row's label and one analytics parameter are not plain resources; they come
 * from the companion's decrypt routine. That routine decodes char pairs over 16 rounds, using key
 * fields set in the companion's static initializer and round functions looked up by reflection and
 * cached in ReflectionCache.
 */
package it.prima.feature.contacts

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import common.ActivityTechSupportBinding
import common.BackPressedCallback
import common.BaseActivity
import common.CipherState
import common.ReflectionCache
import common.ScreenTracker
import common.SendSupportEmail
import common.applySystemWindowsInsetsToMargin
import common.applySystemWindowsInsetsToPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import java.lang.reflect.Method
import javax.inject.Inject
import o.Tracker as AnalyticsTracker

/**
 * Activity for displaying tech support information.
 *
 * This activity displays a bottom sheet with tech support FAQs and contact information.
 */
@AndroidEntryPoint(BaseActivity::class)
class TechSupportActivity : Hilt_TechSupportActivity() {

    /**
     * Analytics sink; sendContactEmail records the email tap on it before the email is sent.
     */
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Records a screen view on every onResume, not just the first creation.
     */
    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * Inflated lazily by the delegate; every setup step reads views from it, so
     * setContentView(binding.root) must run before setupViews.
     */
    private val binding: ActivityTechSupportBinding by viewBinding(ActivityTechSupportBinding::inflate)

    /**
     * Invoked with no arguments to start the support email once the tap has been tracked.
     */
    @Inject
    lateinit var sendSupportEmail: SendSupportEmail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()

        // Back presses go to closeSheet instead of finishing directly, so an open sheet is hidden
        // first.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(::closeSheet))
    }


    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Contacts - Technical problems with app")
    }

    /**
     * The Up button finishes the activity, but the item is still passed to super, and super's
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar and insets are set up before setSupportActionBar uses the toolbar; the title and
     * click listeners only need the inflated views.
     */
    private fun setupViews() {
        setupToolbar()
        setupActionBar()
        setupTitle()
        setupClicks()
    }

    /**
     * The toolbar gets inset margins while the scroll view and sheet content get inset padding,
     * with different flags for each so each view receives its own side of the system bars.
     */
    private fun setupToolbar() {
        applySystemWindowsInsetsToPadding()
        applySystemWindowsInsetsToMargin(binding.toolbar, true, false)
        applySystemWindowsInsetsToPadding(binding.scrollView, false, true)
        applySystemWindowsInsetsToPadding(binding.bottomSheetContent, false, true)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupTitle() {
        // The decoded-text length is derived from a character of a resource string rather than
        // being a literal, so changing that resource changes how much text is shown.
        val length = super.getResources().getString(R.string.bt_descriptor_google_pay).substring(0, 6).codePointAt(4) - 87
        val out = arrayOfNulls<Any>(1)
        decrypt(length, charArrayOf(), out)
        // The decoded string is interned and used as the email row's label.
        binding.sendEmailLayout.text = (out[0] as String).intern()
    }

    private fun setupClicks() {
        binding.run {
            sendEmailLayout.setOnClickListener {
                onSendEmail()
            }

            faq1.setOnClickListener {
                onFirstFaq()
            }

            faq2.setOnClickListener {
                onSecondFaq()
            }
        }
    }

    private fun onSendEmail() {
        sendContactEmail()
    }

    private fun onFirstFaq() {
        showFirstFaq()
    }

    private fun onSecondFaq() {
        showSecondFaq()
    }

    /**
     * Hides the bottom sheet, or finishes the activity if the sheet is already hidden.
     */
    private fun closeSheet() {
        // Hidden is the only state that finishes the activity; any other sheet state, including
        // collapsed, is first moved to hidden.
        binding.run {
            val behavior =
                (touchOutsideLayer.bottomSheetBehavior as com.google.android.material.bottomsheet.BottomSheetBehavior<*>)

            val isHidden = behavior.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

            if (isHidden) {
                finish()
            } else {
                behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
                // Clears the touch-outside layer alongside hiding, so the next FAQ tap starts from
                // a fresh overlay.
                touchOutsideLayer.reset()
            }
        }
    }

    /**
     * Shows the first FAQ item in the bottom sheet.
     */
    private fun showFirstFaq() {
        val question = getString(R.string.contacts_tech_support_faq_1_question)
        val response = getString(R.string.contacts_tech_support_faq_1_answer)
        showFaqItem(question, response)
    }

    /**
     * Shows the second FAQ item in the bottom sheet.
     */
    private fun showSecondFaq() {
        val question = getString(R.string.contacts_tech_support_faq_2_question)
        val response = getString(R.string.contacts_tech_support_faq_2_answer)
        showFaqItem(question, response)
    }

    /**
     * Tracks the email tap and sends an email for tech support.
     */
    private fun sendContactEmail() {
        tracker.trackEvent(
            "tap_email_contact",
            "contact_email" to run {
                val out = arrayOfNulls<Any>(1)
                // View.getDefaultSize(0, 0) takes its unspecified-mode branch and returns the size
                // argument 0, so the requested length is 21.
                decrypt(21 - View.getDefaultSize(0, 0), charArrayOf(), out)
                (out[0] as String).intern()
            }
        )
        sendSupportEmail()
    }

    /**
     * Both FAQs share one title/content pair, so showing one FAQ replaces whatever the sheet
     * showed before.
     */
    private fun showFaqItem(question: String, response: String) {
        binding.run {
            qa1Title.text = question
            qa1Content.text = response

            val behavior =
                (touchOutsideLayer.bottomSheetBehavior as com.google.android.material.bottomsheet.BottomSheetBehavior<*>)
            // Setting COLLAPSED is what makes the sheet visible; closeSheet later moves it back to
            // HIDDEN.
            behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    companion object {

        /**
         * Round keys read by decrypt; they stay zero until initCipherKeys runs from the static
         * initializer, which happens before any decrypt call.
         */
        private var cipherKey2 = '\u0000'
        private var cipherKey3 = '\u0000'
        private var cipherKey1 = '\u0000'
        private var cipherKey0 = '\u0000'

        /**
         * Difference table read by decodeMethodName, where each entry is added to the running byte
         * value.
         */
        @JvmField
        val methodNameBytes = byteArrayOf()

        const val METHOD_NAME_SEED = 86

        init {
            initCipherKeys()
        }

        /**
         * Creates an Intent for TechSupportActivity.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TechSupportActivity::class.java)
        }

        private fun initCipherKeys() {
            cipherKey2 = '\u7d5d'
            cipherKey3 = '\uf477'
            cipherKey1 = '\ub73b'
            cipherKey0 = '\ue06c'
        }

        /**
         * Decodes [data] in two-char blocks over 16 rounds, with the round function loaded
         * reflectively, and stores the first [length] chars as a string in out[0].
         */
        private fun decrypt(length: Int, data: CharArray, out: Array<Any?>) {
            // Decodes in place over data two chars at a time, so data must have an even length;
            // the loop never advances state.position itself and depends on the per-block
            // reflective call to move it.
            val state = CipherState()
            val result = CharArray(data.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < data.size) {
                var delta = 58224
                block[0] = data[state.position]
                block[1] = data[state.position + 1]
                // Each round updates the right half from the left and then the left from the new
                // right, each with its own key pair; delta falls by 40503 per round in Int
                // arithmetic.
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The key is combined with a fixed 64-bit constant and masked to 16 bits
                    // before being added to the shifted left half.
                    val leftMix = (left.code + delta) xor
                        ((left.code shl 4) + ((cipherKey0.code.toLong() xor 0xaa39d68c9b1e97f4uL.toLong()).toInt() and 0xFFFF))
                    val leftShift = left.code ushr 5
                    val key1 = cipherKey1
                    val newRight = try {
                        // The round function is looked up once and stored in ReflectionCache; both
                        // halves use the same cache key, so after the first lookup every round
                        // reuses that Method.
                        var method: Any? = ReflectionCache.methodCache[-1809434165]
                        if (method == null) {
                            val classId = 2744 - View.resolveSizeAndState(0, 0, 0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                classId,
                                19 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (62566 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-1809434165] = method
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, key1.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the caller sees the round function's
                        // own exception, or the lookup error when there is no cause.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + delta) xor
                        ((newRight.code shl 4) + ((cipherKey2.code.toLong() xor 0xaa39d68c9b1e97f4uL.toLong()).toInt() and 0xFFFF))
                    val rightShift = newRight.code ushr 5
                    val key3 = cipherKey3
                    val newLeft = try {
                        var method: Any? = ReflectionCache.methodCache[-1809434165]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 2744,
                                KeyEvent.getModifierMetaStateMask().toByte() + 19,
                                (62567 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-1809434165] = method
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, key3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    delta -= 40503
                }
                result[state.position] = block[0]
                result[state.position + 1] = block[1]
                // Runs after each block is stored and receives the shared state twice; decrypt
                // relies on this call to advance position to the next block.
                try {
                    var method: Any? = ReflectionCache.methodCache[1141802457]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cipherClass = ReflectionCache.loadClass(
                            220 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            15 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The method name is built at run time from methodNameBytes rather than
                        // written as a literal.
                        decodeMethodName(first, second.toInt(), second.toShort(), name)
                        method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1141802457] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string; result is sized to data, so length
            // must not exceed data.size.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a method name from [methodNameBytes] and stores it in out[0].
         */
        private fun decodeMethodName(start: Byte, count: Int, seed: Short, out: Array<Any?>) {
            // Builds size = 1 - count * 3 bytes: the first is seed * 3 + 98 (plus size when the
            // table is null), and each later byte is the previous one plus the next table entry.
            val table = methodNameBytes
            var value = seed * 3 + 98
            // index starts at start + 4 and is incremented before each read, so the first table
            // entry read is at start + 5.
            var index = start + 4
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            var written: Int
            if (table == null) {
                value = size + value
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // Each byte is widened with 0xFF so values above 127 map to chars 128 to 255
                    // instead of negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                value += table[index]
                written = next
            }
        }
    }
}
