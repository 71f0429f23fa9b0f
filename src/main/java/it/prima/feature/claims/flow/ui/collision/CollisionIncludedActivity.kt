/*
 * Supplies the ClaimGuideActivity base with a title, a guarantee block and to-do content for a
 * covered collision, each built once by a lazy and returned on every call. The insurance code
 * arrives as ProtoBuf bytes in the launching Intent, written by createIntent and decoded only when
 * first read. The to-do text gets a highlight span and a clickable span whose click runs
 * setIconSize. setIconSize builds its first sendEmail argument with decodeString and passes the
 * insurance code's value as the second. The companion decoders build strings char by char, calling
 * methods looked up by reflection and cached in ReflectionCache.methods under integer ids.
 */
package it.prima.feature.claims.flow.ui.collision

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.SpannableString
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import common.ClaimGuideActivity
import common.DecoderState
import common.GuaranteeContent
import common.HighlightSpan
import common.ReflectionCache
import common.set
import dagger.hilt.android.AndroidEntryPoint

import it.prima.R
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.secret.SecretString

import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

import o.DescriptionCoverage
import o.ExternalIntentLauncher

/**
 * Claims guide for a collision that the insurance's collision guarantee covers. Its to-do text links
 * to an e-mail to the claims office with the insurance's code.
 */
@AndroidEntryPoint(ClaimGuideActivity::class)
public class CollisionIncludedActivity : Hilt_CollisionIncludedActivity() {
    /**
     * Set by Hilt injection. As a lateinit it throws UninitializedPropertyAccessException if read
     * before injection, which only setIconSize would do.
     */
    @Inject
    public lateinit var commonIntents: ExternalIntentLauncher

    /**
     * Reads the "insurance_code" extra with the same key and serializer that createIntent uses. A
     * launch without that extra fails only at first access, with IllegalArgumentException. NONE
     * skips locking, so concurrent first reads could run this block twice.
     */
    private val insuranceCode: Lazy<SecretString> = lazy(LazyThreadSafetyMode.NONE) {
        val byteArrayExtra = intent.getByteArrayExtra("insurance_code")
            ?: throw IllegalArgumentException("Required value was null.".toString())

        ProtoBuf.decodeFromByteArray(SecretString.serializer(), byteArrayExtra)
    }

    /**
     * Screen title, from the same resource that guaranteeTextPair wraps.
     */
    private val guaranteeText: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.claims_flow_collision_guarantee)
    }

    /**
     * Reads the guarantee string again instead of reusing guaranteeText and wraps it as
     * GuaranteeContent.Text with the flag true, for provideGuarantee.
     */
    private val guaranteeTextPair: Lazy<GuaranteeContent> = lazy(LazyThreadSafetyMode.NONE) {
        val string = getString(R.string.claims_flow_collision_guarantee)
        GuaranteeContent.Text(string, true)
    }

    /**
     * Styles the text in two passes: the highlight string gets a medium-weight HighlightSpan, then
     * the decoded link text gets a DescriptionCoverage span in brandAlt whose click calls
     * setIconSize. Both lists passed to Content are empty, so this styled text is the whole to-do
     * content.
     */
    private val includedDescription: Lazy<ClaimToDoListView.Content> = lazy(LazyThreadSafetyMode.NONE) {
        val description = getString(R.string.claims_flow_collision_included_description)
        val descriptionSpannable = SpannableString.valueOf(description)
        val highlightSpan = HighlightSpan(this, HighlightSpan.Weight.MEDIUM)
        val highlight = getString(R.string.claims_flow_collision_included_description_highlight)

        val spannable = descriptionSpannable.set(highlightSpan, highlight)

        val brandAltColor = ContextCompat.getColor(this, R.color.brandAlt)
        val linkSpan = DescriptionCoverage(color = brandAltColor, onClickAction = ::setIconSize)
        // The seed char and the offset are computed at run time from ViewConfiguration and
        // Drawable calls, not written as literals.
        val linkText = decodeSpanString(
            charArrayOf(),
            (15576 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
            charArrayOf(),
            1263516036 - Drawable.resolveOpacity(0, 0),
            charArrayOf()
        )
        // intern() gives the canonical pooled instance of the decoded text before it is matched
        // inside the spannable.
        val linkedSpannable = spannable.set(linkSpan, linkText.intern())
        ClaimToDoListView.Content(linkedSpannable, emptyList(), emptyList())
    }

    /**
     * Only setIconSize reads this, so the insurance code extra is decoded on the first link click,
     * not when the screen opens.
     */
    private val savedSecret: SecretString
        get(): SecretString = insuranceCode.value

    /**
     * All three provide methods return the instance cached by their lazy, so repeated calls from
     * the base class reuse one object rather than rebuilding it.
     */
    public override fun provideTitle(): String = guaranteeText.value

    public override fun provideGuarantee(): GuaranteeContent = guaranteeTextPair.value

    public override fun provideToDoList(): ClaimToDoListView.Content = includedDescription.value

    /**
     * Runs on a click of the link span and from the companion's GooglePayLifecycleObserver
     * forwarder.
     */
    private fun setIconSize() {
        val settings = commonIntents
        // The decoded length is targetSdkVersion - 17, so it follows the app's target SDK. The
        // rotation is getEdgeSlop() shr 16 plus 7, and the result is reversed.
        val key = decodeString(
            applicationInfo.targetSdkVersion - 17,
            182 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            charArrayOf(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 7,
            true
        )
        // This is the first read of savedSecret, so a missing extra surfaces here as
        // IllegalArgumentException.
        settings.sendEmail(key.intern(), savedSecret.value)
    }

    public companion object {
        /**
         * Passed with each shifted char to the reflective mapping call in decodeString.
         */
        private const val DECODE_KEY = 2111773618
        /**
         * Each of these is XORed with SPAN_MASK in decodeSpanString's output step. SPAN_SALT's
         * term is cut to Int, and SPAN_CHAR's to Char, before being folded in.
         */
        private const val SPAN_KEY = 8453633912296885983L
        private const val SPAN_SALT = -662676277
        private const val SPAN_CHAR = '\u5ccb'
        private val SPAN_MASK = 0xaa9435bad8805ccbuL.toLong()
        /**
         * decodeMethodName adds one entry per output byte after the first, starting at index start
         * + 5.
         */
        private val METHOD_NAME_TABLE = byteArrayOf()

        /**
         * Must match the insuranceCode lazy: the same "insurance_code" key and SecretString
         * serializer. Otherwise the activity fails when it decodes the extra.
         */
        public fun createIntent(context: Context, insuranceCode: SecretString): Intent {
            val intent = Intent(context, CollisionIncludedActivity::class.java)
            val intentWithCode =
                intent.putExtra(
                    "insurance_code",
                    ProtoBuf.encodeToByteArray(SecretString.serializer(), insuranceCode)
                )
            return intentWithCode
        }

        @JvmStatic
        public fun GooglePayLifecycleObserver(activity: CollisionIncludedActivity) {
            activity.setIconSize()
        }

        // Rebuilds an obfuscated string constant: shifts each char, maps it reflectively, then rotates and reverses.
        private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
            // The loop never increments state.index itself. It ends only because the second
            // reflective call, which receives state, must advance it. For each index the char is
            // shifted by offset (182 plus code 10 gives 192), then replaced by the mapped char.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val current = result[index]
                val mapped = try {
                    // A Method is looked up and stored only while its id is missing from the
                    // cache. Later chars reuse it without loading the class again.
                    var method = ReflectionCache.methods.get(574051871)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // Each loadClass argument is a constant moved by -1, 0 or 1 according to
                        // the sign of a system value.
                        method = (ReflectionCache.loadClass(
                            2205 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            31 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                + 18815).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(574051871, method)
                    }
                    (method as Method).invoke(null, current.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one (for Method.invoke, the exception the
                    // target threw), otherwise e itself.
                    throw e.cause ?: e
                }
                result[index] = mapped
                try {
                    // The reverse loop below uses the same id 172583466, so whichever loop runs
                    // first caches the Method for the other.
                    var method = ReflectionCache.methods.get(172583466)
                    if (method == null) {
                        val classIndex = 2414 - TextUtils.indexOf("", '0', 0, 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 17,
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(172583466, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation above length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Builds a reversed copy; "cdeab" becomes "baedc". This loop also relies on the cached
            // state-advancing call to move state.index forward.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(172583466)
                        if (method == null) {
                            val classIndex = TextUtils.indexOf("", "", 0) + 2415
                            val nameLength = 18 - KeyEvent.getDeadChar(0, 0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                classIndex,
                                nameLength,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                    + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(172583466, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Rebuilds an obfuscated string constant by mixing its chars with a reflectively updated key table.
        private fun decodeSpanString(key: CharArray, seed: Char, input: CharArray, offset: Int, table: CharArray): String {
            // Works on copies, so the caller's key and table arrays are left unchanged. keyCopy[0]
            // is XORed with seed and tableCopy[2] is shifted by offset before the loop.
            val state = DecoderState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            while (state.index < inputLength) {
                // first and second come from reflective calls on state and are used below as
                // indices into tableCopy and keyCopy.
                val first = try {
                    var method = ReflectionCache.methods.get(-617005327)
                    if (method == null) {
                        val classIndex = 487 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val nameLength = 22 - KeyEvent.getModifierMetaStateMask().toByte()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val ownerClass = ReflectionCache.loadClass(
                            classIndex,
                            nameLength,
                            (46682 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        method = ownerClass.getMethod(decodeMethodName(0, 0, -1), Any::class.java)
                        ReflectionCache.methods.put(-617005327, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(225736956)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1842,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 38,
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(225736956, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot cycles with index % 4, so index 6 reads slot 2.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The result is discarded. This call matters only for what it does to state before
                // state.current is read below.
                try {
                    var method = ReflectionCache.methods.get(-79629109)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            988 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 26,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-79629109, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methods.get(670199865)
                    if (method == null) {
                        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            3118 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1),
                            70 - AndroidCharacter.getMirror('0').code,
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(670199865, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back at index second means later rounds mix with the updated table and
                // key. The output char uses the keyCopy value that was just replaced.
                tableCopy[second] = mixed
                keyCopy[second] = state.current
                val index = state.index
                val inputChar = input[state.index]
                // XORs the key char, the input char and the masked constants. The final
                // toInt().toChar() keeps only the low 16 bits. Because every term is combined by
                // XOR, applying the same terms again gives back the input char.
                output[index] = (keyCopy[second].code.toLong()
                    xor inputChar.code.toLong()
                    xor (SPAN_KEY xor SPAN_MASK)
                    xor (SPAN_SALT.toLong() xor SPAN_MASK).toInt().toLong()
                    xor (SPAN_CHAR.code.toLong() xor SPAN_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        // Rebuilds a reflective method name from the byte table.
        private fun decodeMethodName(seed: Int, halfLength: Short, start: Byte): String {
            // Produces last + 1 bytes, where last = halfLength * 2. The first byte is 111 - seed *
            // 4, and each further byte adds the next table entry. With halfLength 1 the bytes are
            // v, v + table[start+5] and that sum + table[start+6].
            val last = halfLength * 2
            val table = METHOD_NAME_TABLE
            var value = 111 - seed * 4
            var index = start + 4
            val bytes = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value = last + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String(bytes, hibyte) constructor sets each char to hibyte 0 plus the
                    // byte's low 8 bits, so bytes map to chars 0 to 255 without any charset.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += table[index]
            }
        }
    }
}
