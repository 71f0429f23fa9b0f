/*
 * Coordinates token-style refreshes with the requests passing through intercept, so a request
 * waits while a refresh runs and a refresh waits until the requests already in flight have
 * finished. Each request goes through interceptImpl, which gates it in awaitRefresh, runs the
 * chain, and unregisters it in finishRequest, signalling requestsDrained when activeRequests
 * empties. Each refresh call gets its own deferred and launches RefreshLaunchBlock, which under
 * lock either adds the deferred to the running refresh's waiters or switches state to Refreshing
 * and waits for in-flight requests to drain. The refresh call itself then runs outside the lock,
 * and runRefresh completes every waiter with its result, sets state back to Idle and signals
 * refreshFinished. The intercept body, the bypass check and the lock accessor are all reached
 * through dispatch, whose selector is the sum of its first two numbers.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Holds outgoing requests back while a refresh runs, and lets a refresh start only once the
 * requests already in flight have finished.
 */
@edit
class RefreshInterceptor @createLocalApprovalIntent constructor(
    private val dispatcher: getPlusSign
) : RefreshCoordinator, setRequiredNetworkType {

    /**
     * Fair lock guarding state, activeRequests and the current waiter set. Both conditions below
     * are created from it, so awaiting either one requires holding it, and await releases it until
     * the thread is signalled or times out. Being fair, it favours the longest-waiting thread over
     * newcomers.
     */
    private var lock: ReentrantLock = ReentrantLock(true)

    /**
     * Signalled with signalAll by runRefresh once a refresh has handed its result to every waiter
     * and state is Idle again; awaitRefresh waits on it.
     */
    private var refreshFinished: Condition = lock.newCondition()

    /**
     * Signalled by finishRequest when the last in-flight request leaves activeRequests;
     * startRefresh waits on it before the refresh call is made.
     */
    private var requestsDrained: Condition = lock.newCondition()

    /**
     * Either Idle or Refreshing. startRefresh switches it to Refreshing, and runRefresh switches
     * it back to Idle only after completing every waiter.
     */
    private var state: State = State.Idle

    /**
     * Requests that have passed awaitRefresh and not yet reached finishRequest. Because it is a
     * set, equal requests share one entry, and the first finishRequest for them removes it.
     */
    private var activeRequests: MutableSet<setPlaybackRate> = LinkedHashSet()

    /**
     * Coroutine scope built once per instance from the injected dispatcher; launchRefresh starts
     * every RefreshLaunchBlock in it.
     */
    private val scope: getCurrencySymbol = setInternationalCurrencySymbol.extraCallback(dispatcher as setStagingProgress)

    /**
     * Holds the routing entry point dispatch, the static bridges the nested classes use to reach
     * private members, and the helpers that produce the log texts and bypassMarker.
     */
    companion object {
        // Byte table read by decodeName; each entry is added to a running value to give the next
        // byte.
        private val nameTable: ByteArray? = byteArrayOf()
        private val nameSeed = 99
        // The paired counters in this companion are updated modulo 128 throughout the class, and
        // in the shown code they are read only by parity checks.
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        // charKey, byteTable, tableOffset, lengthKey and the three xor keys start at zero or null
        // and receive their working values from initCipherKeys.
        private var charKey = 0
        private var byteTable: ByteArray? = null
        private var tableOffset = 0
        private var lengthKey = 0
        // decryptTable reads this table only on paths where byteTable is null.
        private var shortTable: ShortArray? = null
        private var xorKeyLong = 0L
        private var xorKeyInt = 0
        private var xorKeyChar = '\u0000'

        // Set once in the init block and compared by equality in isBypassedImpl to decide whether
        // a request skips the refresh gate. As a public JvmField var, it can be reassigned from
        // outside.
        @JvmField
        var bypassMarker: String? = null

        // initCipherKeys must run first because decryptChars reads the xor keys it assigns; only
        // after that is bypassMarker computed and interned.
        init {
            initCipherKeys()
            Process.getGidForName("")
            ExpandableListView.getPackedPositionChild(0L)
            View.getDefaultSize(0, 0)
            ViewConfiguration.getTapTimeout()
            TextUtils.getOffsetBefore("", 0)
            val offset = TextUtils.indexOf("", '0', 0, 0) + 1
            val mask = TextUtils.getCapsMode("", 0, 0).toChar()
            val out = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), offset, mask, charArrayOf(), charArrayOf(), out)
            bypassMarker = (out[0] as String).intern()
            val counter = flowCounterB + 107
            flowCounterA = counter % 128
        }

        /** Picks the split-off member body from the two selector numbers. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // For every salt, the selector reduces to first + second. mixed contains all the bits
            // of first, so the last term equals (first and second) plus not mixed, and the mixed
            // terms sum to -495. What remains is -494(a+b) + 495((a or b)+(a and b)) = a+b.
            // Example: 319772820 + -319772819 = 1.
            val mixed = salt.inv() or first
            val selector = first * -494 + second * -494 + (first or second).inv() * -495 + mixed * 495 +
                ((first.inv() or second.inv()).inv() or mixed.inv()) * 495
            // Selector 1 runs the bypass check, selector 2 runs the intercept body, and any other
            // value returns the lock. Callers pass pairs summing to 1 (isBypassed, awaitRefresh,
            // finishRequest), 2 (intercept) or 0 (accessLock and the coroutine block).
            return if (selector != 1) if (selector != 2) lockOf(args) else interceptImpl(args) else isBypassedImpl(args)
        }

        // Static bridge that lets RefreshLaunchBlock read the private state; the block calls it
        // while holding lock.
        private fun accessState(delay: RefreshInterceptor): State {
            val counter = flowCounterB + 7
            flowCounterA = counter % 128
            val parity = counter % 2
            val current = delay.state
            if (parity != 0) {
                throw NullPointerException()
            }
            return current
        }

        // Target of selector 0: returns the lock of the interceptor in args[0], so code outside
        // the instance can lock it.
        private fun lockOf(args: Array<Any?>): Any? {
            val delay = args[0] as RefreshInterceptor
            val counter = flowCounterA + 77
            val next = counter % 128
            flowCounterB = next
            val requestLock = delay.lock
            val after = next + 11
            flowCounterA = after % 128
            return requestLock
        }

        // Bridge to startRefresh for RefreshLaunchBlock, which calls it only with lock held and
        // state Idle.
        private fun accessStartRefresh(
            delay: RefreshInterceptor,
            deferred: getPercent<V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>>
        ): State.Refreshing {
            val counter = flowCounterA + 125
            flowCounterB = counter % 128
            val parity = counter % 2
            val refreshing = delay.startRefresh(deferred)
            if (parity == 0) {
                77 / 0
            }
            return refreshing
        }

        // Bridge to runRefresh. It serves the first call from RefreshLaunchBlock and also the
        // resumption from RunRefreshContinuation, which passes null for refreshing and code
        // because runRefresh restores them from the continuation.
        private fun accessRunRefresh(
            delay: RefreshInterceptor,
            refreshing: State.Refreshing?,
            code: getStagedSessionErrorCode<in registerSessionCallback<in V3ca<out isUserInitiated.extraCallbackWithResult, getGlEsVersion>>, out Any?>?,
            completion: registerSessionCallback<in getGlEsVersion>
        ): Any? {
            val counter = flowCounterA + 49
            flowCounterB = counter % 128
            val result = delay.runRefresh(refreshing, code, completion)
            val after = flowCounterA + 99
            flowCounterB = after % 128
            if (after % 2 == 0) {
                47 / 0
            }
            return result
        }

        // Bridge to addWaiter, used when a refresh call arrives while another refresh is already
        // running.
        private fun accessAddWaiter(
            refreshing: State.Refreshing,
            deferred: getPercent<V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>>
        ) {
            val counter = flowCounterA + 33
            flowCounterB = counter % 128
            addWaiter(refreshing, deferred)
            val after = flowCounterA + 19
            flowCounterB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Joins the running refresh by adding the deferred to its waiter set, so runRefresh
        // completes it with the same result instead of starting a second refresh. The caller holds
        // lock, which keeps this from interleaving with runRefresh iterating and clearing the
        // refresh.
        private fun addWaiter(
            refreshing: State.Refreshing,
            deferred: getPercent<V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>>
        ) {
            val counter = flowCounterA + 29
            flowCounterB = counter % 128
            refreshing.waiters().add(deferred)
            val key = 384018696 - (ViewConfiguration.getTapTimeout() shr 16)
            val mask = (ViewConfiguration.getTouchSlop() shr 8).toByte()
            val shift = (-24 - KeyEvent.normalizeMetaState(0)).toShort()
            val uptime = SystemClock.uptimeMillis()
            val start = 1747696474 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
            val lengthSeed = (ViewConfiguration.getEdgeSlop() shr 16) - 74
            val out = arrayOfNulls<Any>(1)
            decryptTable(key, mask, shift, start, lengthSeed, out)
            AppLog.log((out[0] as String).intern())
            val after = flowCounterB + 59
            flowCounterA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Target of selector 2: args[0] is the interceptor and args[1] the chain. The request from
        // chain.ICustomTabsCallback() first passes the refresh gate and then goes through the
        // chain.
        private fun interceptImpl(args: Array<Any?>): Any? {
            val delay = args[0] as RefreshInterceptor
            val chain = args[1] as getMinBufferSize.onActivityLayout
            val counter = flowCounterB + 67
            flowCounterA = counter % 128
            // Blocks the calling thread while a refresh runs, unless the request is bypassed; on
            // return the request is registered as in flight.
            delay.awaitRefresh(chain.ICustomTabsCallback())
            val response: setNotificationMarkerPosition = try {
                chain.extraCallbackWithResult(chain.ICustomTabsCallback())
            } finally {
                // Runs even when the chain throws, so a failed request still leaves activeRequests
                // and cannot hold a waiting refresh back.
                delay.finishRequest(chain.ICustomTabsCallback())
            }
            val after = flowCounterA + 97
            flowCounterB = after % 128
            if (after % 2 == 0) {
                14 / 0
            }
            return response
        }

        // Target of selector 1. It combines the request's
        // extraCallbackWithResult.ICustomTabsCallback with a decoded text through
        // getNativeOutputSampleRate.extraCallback.onActivityResized and reports a bypass when the
        // result equals bypassMarker. Bypassed requests neither wait for refreshes nor count as in
        // flight.
        private fun isBypassedImpl(args: Array<Any?>): Any? {
            val request = args[0] as setPlaybackRate
            val counter = flowCounterA + 51
            flowCounterB = counter % 128
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val key = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 384018702
            val mask = TextUtils.getCapsMode("", 0, 0).toByte()
            val shift = (-81 - TextUtils.indexOf("", "")).toShort()
            val start = 1747696402 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val lengthSeed = View.MeasureSpec.getMode(0) - 74
            val out = arrayOfNulls<Any>(1)
            decryptTable(key, mask, shift, start, lengthSeed, out)
            val text = (out[0] as String).intern()
            val url = request.extraCallbackWithResult
            // Kotlin == here is equals with null handling, so a null result matches only a null
            // bypassMarker.
            val bypassed = getNativeOutputSampleRate.extraCallback.onActivityResized(url.ICustomTabsCallback, text) == bypassMarker
            val after = flowCounterB + 93
            flowCounterA = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return bypassed
        }

        // Routes through dispatch with a pair summing to 1; the time-based salt has no effect on
        // which branch runs.
        private fun isBypassed(request: setPlaybackRate): Boolean {
            return dispatch(arrayOf<Any?>(request), 319772820, -319772819, System.currentTimeMillis().toInt()) as Boolean
        }

        @JvmStatic
        fun accessLock(delay: RefreshInterceptor): ReentrantLock {
            return dispatch(arrayOf<Any?>(delay), -1876484683, 1876484683, System.currentTimeMillis().toInt()) as ReentrantLock
        }

        @JvmStatic
        internal fun initCipherKeys() {
            tableOffset = 300068292
            lengthKey = -2043221661
            charKey = 1865072224
            byteTable = byteArrayOf()
            xorKeyLong = 4099636029501575150L
            xorKeyInt = 2127925230
            xorKeyChar = '\u2346'
        }

        // Works on copies of key and seed, so the caller's arrays are not changed. seed needs at
        // least one element and key at least three, since seedCopy[0] and keyCopy[2] are written
        // first. Each data char is XORed with a seed char chosen through the cipher state and with
        // the three unmasked xor keys. The result has exactly data.size chars.
        private fun decryptChars(key: CharArray, offset: Int, mask: Char, seed: CharArray, data: CharArray, out: Array<Any?>) {
            // cipher carries the index and the current value between the reflected steps of each
            // pass.
            val cipher = CymeLioVehicleSelectionFragment()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            // cipher.index is both the loop cursor and the output position; it is reset here and
            // advanced only at the bottom of each pass.
            cipher.index = 0
            val counter = cipherCounterB + 37
            cipherCounterA = counter % 128
            while (cipher.index < dataLength) {
                val loopCounter = cipherCounterB + 97
                cipherCounterA = loopCounter % 128
                val first = try {
                    // Each reflected step looks its Method up in methodCache under a fixed int key
                    // and stores it after the first lookup, so later passes reuse it instead of
                    // loading the class again.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-629028244)
                    if (method == null) {
                        val type = ContactCounterpartThankYouActivity.loadClass(
                            2105 - (ViewConfiguration.getScrollBarSize() shr 8),
                            39 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (TextUtils.getOffsetAfter("", 0) + 19400).toChar()
                        ) as Class<*>
                        val b = (nameSeed and 5).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-629028244, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so callers see the exception thrown inside the invoked
                    // method rather than the reflection wrapper; a Throwable without a cause is
                    // rethrown unchanged.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(1516651771)
                    if (method == null) {
                        val type = ContactCounterpartThankYouActivity.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 2074,
                            79 - AndroidCharacter.getMirror('0').code,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(1516651771, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed index cycles through 0..3 with the output position, so seedCopy needs
                // at least four chars. Example: position 5 reads seedCopy[1].
                val mixed = seedCopy[cipher.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(174490018)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            3247 - ExpandableListView.getPackedPositionChild(0L),
                            30 - View.getDefaultSize(0, 0),
                            (17808 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(174490018, method)
                    }
                    (method as Method).invoke(null, cipher, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = seedCopy[second].code * 32718
                val keyCharSecond = keyCopy[first]
                val charValue = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-1977254841)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        val complexFloat = TypedValue.complexToFloat(0)
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            5140 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 16,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 23699).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-1977254841, method)
                    }
                    (method as Method).invoke(null, mixedSecond, keyCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // State carried to the next char: the derived char replaces keyCopy[second] and
                // the cipher's value replaces seedCopy[second], so each output char depends on the
                // ones before it.
                keyCopy[second] = charValue
                seedCopy[second] = cipher.value
                val position = cipher.index
                val dataChar = data[cipher.index]
                // Each stored key is unmasked by XOR with the same 64-bit constant. The int and
                // char keys are narrowed after unmasking, so only their low 32 or 16 bits count,
                // and the final toInt().toChar() keeps the low 16 bits of the whole XOR.
                result[position] = (seedCopy[second].code.toLong() xor dataChar.code.toLong()
                    xor (xorKeyLong xor 0x38e4d53f7ed58feeL)
                    xor (xorKeyInt.toLong() xor 0x38e4d53f7ed58feeL).toInt().toLong()
                    xor (xorKeyChar.code.toLong() xor 0x38e4d53f7ed58feeL).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
            }
            out[0] = String(result)
        }

        // Builds a string by walking a table backwards. The length comes from a reflected call on
        // lengthSeed and lengthKey, and a -1 can, depending on counter parity, be replaced by a
        // length read from the tables. With a positive length, the first char comes from a
        // reflected call and each later char adds ((entry + shift) narrowed, xor mask) to the
        // previous char. A length of zero or less appends nothing.
        private fun decryptTable(key: Int, mask: Byte, shift: Short, start: Int, lengthSeed: Int, out: Array<Any?>) {
            // cursor carries position, count, value and previous between the steps and into the
            // reflected first-char call.
            val cursor = ViewStateItem()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length = try {
                var method = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                if (method == null) {
                    val classId = 2481 - ImageFormat.getBitsPerPixel(0)
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    method = (ContactCounterpartThankYouActivity.loadClass(
                        classId,
                        (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 26,
                        ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar()
                    ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                    ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tableFlag: Int
            // Only a -1 length can take the table path, and then only on an odd counter value; any
            // other length is used as returned.
            if (length == -1) {
                val counter = cipherCounterA + 37
                cipherCounterB = counter % 128
                tableFlag = if (counter % 2 != 0) 1 else 0
            } else {
                tableFlag = 0
            }
            if (tableFlag != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val counter = cipherCounterB + 49
                        cipherCounterA = counter % 128
                        if (counter % 2 != 0) {
                            val raw = bytes[index]
                            decoded[index] = try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1521641002)
                                if (method == null) {
                                    method = (ContactCounterpartThankYouActivity.loadClass(
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 258,
                                        KeyEvent.getDeadChar(0, 0) + 30,
                                        (TextUtils.lastIndexOf("", '0') + 26708).toChar()
                                    ) as Class<*>).getMethod("", Int::class.java)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method)
                                }
                                (method as Method).invoke(null, raw.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            continue
                        }
                        val raw = bytes[index]
                        decoded[index] = try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-1521641002)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.loadClass(
                                    258 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 30,
                                    (26707 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-1521641002, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    bytes = decoded
                }
                // With byteTable present, the length is a masked table byte plus the unmasked
                // lengthKey, narrowed to a byte, so it lies in -128..127. Otherwise it is read
                // from shortTable and narrowed to a short.
                if (bytes != null) {
                    val table = byteTable
                    val offsetKey = tableOffset
                    val tableIndex = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(2109930607)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2482,
                                AndroidCharacter.getMirror('0').code - 21,
                                Gravity.getAbsoluteGravity(0, 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(2109930607, method)
                        }
                        (method as Method).invoke(null, start, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![tableIndex].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte() +
                        (lengthKey.toLong() xor -0x6e5ec83879c916d6L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (tableOffset.toLong() xor -0x6e5ec83879c916d6L).toInt()].toLong()
                        xor -0x6e5ec83879c916d6L).toInt().toShort() +
                        (lengthKey.toLong() xor -0x6e5ec83879c916d6L).toInt()).toShort().toInt()
                }
            }
            // base counts back from start + length - 2 plus the unmasked tableOffset. The table
            // path adds one more, and the walk below then moves towards lower indexes.
            if (length > 0) {
                val counter = cipherCounterA + 19
                var next = counter % 128
                cipherCounterB = next
                val base = start + length - 2 + (tableOffset.toLong() xor -0x6e5ec83879c916d6L).toInt()
                val extra: Int
                if (tableFlag != 0) {
                    next += 89
                    cipherCounterA = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                cursor.position = base + extra
                val charKeyValue = charKey
                // The reflected call builds the first char from the cursor, key and charKey and
                // returns the builder, to which the cursor's value is then appended.
                val appended = try {
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-179246529)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.loadClass(
                            2664 - Process.getGidForName(""),
                            KeyEvent.getModifierMetaStateMask().toByte() + 31,
                            (Color.rgb(0, 0, 0) + 16777216).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-179246529, method)
                    }
                    (method as Method).invoke(null, cursor, key, charKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(cursor.value)
                // Every later char is built from the previous one, so previous must be primed
                // before the loop.
                cursor.previous = cursor.value
                var bytes = byteTable
                if (bytes != null) {
                    val counterBase = cipherCounterA
                    val firstStep = counterBase + 57
                    cipherCounterB = firstStep % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    val secondStep = counterBase + 123
                    cipherCounterB = secondStep % 128
                    for (index in 0 until size) {
                        // Each table byte is unmasked with the same 64-bit constant used for the
                        // keys, and only its low byte is kept.
                        decoded[index] = (bytes[index].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // Fixes the table for the whole loop: byteTable when it exists, shortTable
                // otherwise.
                val useBytes = if (bytes != null) 1 else 0
                cursor.count = 1
                // count starts at 1 because the first char is already appended, so the loop adds
                // length - 1 more. Example: previous 'A' (65), entry + shift = 3 and mask 0 give
                // 65 + (3 xor 0) = 68, 'D'.
                while (cursor.count < length) {
                    if (useBytes != 1) {
                        // Post-decrement: reads the entry at the current position, then steps one
                        // index back.
                        val entry = (shortTable!![cursor.position--].toLong() xor -0x6e5ec83879c916d6L).toInt().toShort()
                        cursor.value = (cursor.previous.code + ((entry + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val entry = (byteTable!![cursor.position--].toLong() xor -0x6e5ec83879c916d6L).toInt().toByte()
                        cursor.value = (cursor.previous.code + ((entry + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.value)
                    cursor.previous = cursor.value
                    cursor.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds an ISO-8859-1 string of count * 4 + 1 bytes. The first byte is 114 - seed, and
        // each later byte adds nameTable[index] to the running value, with index starting at 4 -
        // offset * 3 and rising by one. Example: count 1 gives last = 4 and a five-byte string.
        private fun decodeName(seed: Short, count: Short, offset: Short, out: Array<Any?>) {
            val last = count * 4
            var index = 4 - offset * 3
            var value = 114 - seed
            val table = nameTable
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                position = 0
                value = index + last
                index++
            } else {
                position = 0
            }
            // Writes before testing, so the byte at position last is included, and the table is
            // read only for bytes after the first.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![index]
                index++
            }
        }
    }

    /**
     * Entry point for refresh callers. Each call gets its own deferred, so every caller during one
     * refresh receives that refresh's result through its own deferred. The launched block decides
     * whether this call starts a refresh or joins the running one. The return value is whatever
     * deferred.onActivityResized gives for the caller's continuation.
     */
    override fun refresh(
        code: getStagedSessionErrorCode<in registerSessionCallback<in V3ca<out isUserInitiated.extraCallbackWithResult, getGlEsVersion>>, out Any?>,
        callback: registerSessionCallback<in V3ca<out isUserInitiated.extraCallbackWithResult, getGlEsVersion>>
    ): Any? {
        // Created before the launch so the block can hand it to startRefresh or addWaiter.
        val deferred = setPatternSeparator<V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>>(null)
            as getPercent<V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>>
        // Only starts the block; whether a new refresh begins is decided later under lock inside
        // it.
        launchRefresh(deferred, code)
        val result = deferred.onActivityResized(callback)
        val counter = flowCounterB + 75
        flowCounterA = counter % 128
        return result
    }

    /**
     * Starts RefreshLaunchBlock in scope and returns at once; the caller learns the outcome only
     * through the deferred.
     */
    private fun launchRefresh(
        deferred: getPercent<V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>>,
        code: getStagedSessionErrorCode<in registerSessionCallback<in V3ca<out isUserInitiated.extraCallbackWithResult, getGlEsVersion>>, out Any?>
    ) {
        setGroupingSeparator.extraCallbackWithResult(scope, null, null, RefreshLaunchBlock(this, code, deferred, null), 3)
        val counter = flowCounterA + 59
        flowCounterB = counter % 128
    }

    /** Coroutine body started by [launchRefresh]. */
    private class RefreshLaunchBlock(
        private val owner: RefreshInterceptor,
        code: getStagedSessionErrorCode<in registerSessionCallback<in V3ca<out isUserInitiated.extraCallbackWithResult, getGlEsVersion>>, out Any?>,
        private val deferred: getPercent<V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>>,
        completion: registerSessionCallback<*>?
    ) : addChildSessionId(2, completion as registerSessionCallback<Any?>?), setOriginatingUid<Any?, Any?, Any?> {

        /**
         * Resume point: 0 before the first run and 1 while waiting for runRefresh to resume this
         * block.
         */
        private var label = 0

        /**
         * The refresh call cast to the invariant type runRefresh expects; create copies it into
         * every new block.
         */
        private val refreshCall =
            code as getStagedSessionErrorCode<registerSessionCallback<in V3ca<out isUserInitiated.extraCallbackWithResult, getGlEsVersion>>, Any?>

        /**
         * Counters and the key used by decryptRotated; the counters are read only by parity
         * checks.
         */
        companion object {
            private var rotateCounterA = 0
            private var rotateCounterB = 1
            private var rotateKey = -2065595288
            private var blockCounterA = 0
            private var blockCounterB = 1

            // Shifts every data char by offset and passes it with rotateKey through a reflected
            // transform. It then rotates left by rotation and, if reverse is set, reverses the
            // result. Example: abcde with rotation 2 becomes cdeab, and with reverse set, baedc.
            // rotation must not exceed length, or the arraycopy ranges go out of bounds.
            private fun decryptRotated(reverse: Boolean, rotation: Int, length: Int, data: CharArray, offset: Int, out: Array<Any?>) {
                val cursor = getHomeCardState()
                var chars = CharArray(length)
                cursor.index = 0
                // The cursor is advanced only by the reflected call at the end of each pass; the
                // reverse loop below relies on the same call.
                while (cursor.index < length) {
                    val counter = rotateCounterA + 117
                    rotateCounterB = counter % 128
                    cursor.current = data[cursor.index]
                    chars[cursor.index] = (offset + cursor.current.code).toChar()
                    val index = cursor.index
                    val current = chars[index]
                    val key = rotateKey
                    val charValue = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(458231033)
                        if (method == null) {
                            val classId = 2665 - TextUtils.getTrimmedLength("")
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val uptime = SystemClock.uptimeMillis()
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                classId,
                                30 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(458231033, method)
                        }
                        (method as Method).invoke(null, current.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = charValue
                    try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                        if (method == null) {
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                5470 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.MeasureSpec.getMode(0) + 35,
                                TextUtils.getCapsMode("", 0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-476659930, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                if (rotation > 0) {
                    cursor.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                    System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
                    val counter = rotateCounterA + 7
                    rotateCounterB = counter % 128
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.loadClass(
                                    ImageFormat.getBitsPerPixel(0) + 5471,
                                    35 - View.MeasureSpec.getMode(0),
                                    View.resolveSize(0, 0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-476659930, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }
                out[0] = String(chars)
            }
        }

        /**
         * State machine of the launched block. Label 0 checks the incoming result, then under lock
         * either joins the running refresh or starts one; a joining call finishes at once, and a
         * starting call goes on to run the refresh. Label 1 is the resumption after runRefresh
         * suspended, and any other label throws IllegalStateException.
         */
        override fun invokeSuspend(result: Any?): Any? {
            val suspended = isNotInCallRequired.COROUTINE_SUSPENDED
            val currentLabel = label
            if (currentLabel == 0) {
                // A result of type isProfileable.onActivityResized carries a throwable in
                // ICustomTabsCallback, which is rethrown instead of continuing the block.
                if (result is isProfileable.onActivityResized) {
                    val counter = blockCounterA + 37
                    blockCounterB = counter % 128
                    if (counter % 2 == 0) {
                        throw NullPointerException()
                    }
                    throw result.ICustomTabsCallback
                }
                val cpuTime = Process.getElapsedCpuTime()
                val rotation = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 23
                val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 39
                val offset = ((Process.getThreadPriority(0) + 20) shr 6) + 285
                val out = arrayOfNulls<Any>(1)
                decryptRotated(true, rotation, length, charArrayOf(), offset, out)
                AppLog.log((out[0] as String).intern())
                // The pair sums to 0, so dispatch returns the owner's lock.
                val refreshLock: Lock = dispatch(arrayOf<Any?>(owner), -1876484683, 1876484683,
                    System.currentTimeMillis().toInt()) as ReentrantLock
                val interceptor = owner
                val target = deferred
                refreshLock.lock()
                // The lock is taken and released by hand, so each catch unlocks before rethrowing;
                // a failure in accessState or in the branch below never leaves the lock held.
                val current = try {
                    accessState(interceptor)
                } catch (e: Throwable) {
                    refreshLock.unlock()
                    throw e
                }
                val started = try {
                    // Idle: this call becomes the refresh, and startRefresh blocks until the
                    // in-flight requests drain. Refreshing: the deferred joins the running refresh
                    // and nothing further starts.
                    when (current) {
                        is State.Refreshing -> {
                            accessAddWaiter(current, target)
                            null
                        }
                        State.Idle -> accessStartRefresh(interceptor, target)
                    }
                } catch (e: Throwable) {
                    refreshLock.unlock()
                    throw e
                }
                // Released before the refresh call runs, so awaitRefresh and finishRequest can
                // take the lock meanwhile; requests arriving now see Refreshing and wait.
                refreshLock.unlock()
                // null means this call joined an existing refresh; that refresh's runRefresh will
                // complete the deferred.
                if (started == null) {
                    return getGlEsVersion.INSTANCE
                }
                // Set before the call so that, if runRefresh suspends, the resumed block enters
                // the label-1 branch.
                label = 1
                // Passes this block as the completion, so when runRefresh finishes after
                // suspending, this block resumes through invokeSuspend.
                if (accessRunRefresh(owner, started, refreshCall, this) === suspended) {
                    return suspended
                }
            } else {
                if (currentLabel != 1) {
                    val rotation = 34 - TextUtils.getCapsMode("", 0, 0)
                    val length = 47 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val offset = TextUtils.indexOf("", '0', 0, 0) + 281
                    val out = arrayOfNulls<Any>(1)
                    decryptRotated(true, rotation, length, charArrayOf(), offset, out)
                    throw IllegalStateException((out[0] as String).intern())
                }
                if (result is isProfileable.onActivityResized) {
                    val counter = blockCounterA + 117
                    blockCounterB = counter % 128
                    if (counter % 2 == 0) {
                        throw NullPointerException()
                    }
                    throw result.ICustomTabsCallback
                }
            }
            // A first run that did not suspend and a resumed run both end here with
            // getGlEsVersion.INSTANCE.
            val done = getGlEsVersion.INSTANCE
            val counter = blockCounterA + 71
            blockCounterB = counter % 128
            if (counter % 2 == 0) {
                44 / 0
            }
            return done
        }

        /**
         * Builds a fresh block with create and runs its first step with getGlEsVersion.INSTANCE as
         * the incoming result, so each invocation starts at label 0.
         */
        private fun invokeBlock(scope: getCurrencySymbol, completion: registerSessionCallback<in getGlEsVersion>): Any? {
            val counter = blockCounterB + 79
            blockCounterA = counter % 128
            val parity = counter % 2
            val block = create(scope, completion) as RefreshLaunchBlock
            val result: Any?
            if (parity != 0) {
                result = block.invokeSuspend(getGlEsVersion.INSTANCE)
                73 / 0
            } else {
                result = block.invokeSuspend(getGlEsVersion.INSTANCE)
            }
            val after = blockCounterA + 83
            blockCounterB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Called by the coroutine launcher; casts the scope and continuation and delegates to
         * invokeBlock.
         */
        override fun invoke(scope: Any?, completion: Any?): Any? {
            val counter = blockCounterA + 49
            blockCounterB = counter % 128
            val parity = counter % 2
            val current = scope as getCurrencySymbol
            val continuation = completion as registerSessionCallback<in getGlEsVersion>
            val result: Any?
            if (parity == 0) {
                result = invokeBlock(current, continuation)
                85 / 0
            } else {
                result = invokeBlock(current, continuation)
            }
            val after = blockCounterB + 109
            blockCounterA = after % 128
            return result
        }

        /**
         * Copies the owner, refresh call and deferred into a new block bound to the given
         * completion.
         */
        override fun create(value: Any?, completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
            val created = RefreshLaunchBlock(owner, refreshCall, deferred, completion) as registerSessionCallback<getGlEsVersion>
            val counter = blockCounterB + 37
            blockCounterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return created
        }
    }

    /**
     * Called with lock held while state is Idle. It installs a Refreshing state whose waiter set
     * is built from the starting deferred, then waits on requestsDrained until activeRequests is
     * empty. A timeout only logs a RequestsDrainTimeoutException, and the loop checks again, so
     * this returns only once no registered request remains.
     */
    private fun startRefresh(deferred: getPercent<V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>>): State.Refreshing {
        val key = 384018695 - ExpandableListView.getPackedPositionChild(0L)
        val mask = (ViewConfiguration.getJumpTapTimeout() shr 16).toByte()
        val shift = (44 - (ViewConfiguration.getScrollBarSize() shr 8)).toShort()
        val nanos = SystemClock.elapsedRealtimeNanos()
        val start = 1747696426 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
        val lengthSeed = (ViewConfiguration.getFadingEdgeLength() shr 16) - 74
        val out = arrayOfNulls<Any>(1)
        decryptTable(key, mask, shift, start, lengthSeed, out)
        AppLog.log((out[0] as String).intern())
        val refreshing = State.Refreshing(createSession.extraCallbackWithResult(deferred))
        // Set before draining, so requests reaching awaitRefresh from now on wait instead of
        // registering while the refresh waits for the current ones.
        state = refreshing
        while (activeRequests.isNotEmpty()) {
            val counter = flowCounterA + 103
            flowCounterB = counter % 128
            val friction = ViewConfiguration.getScrollFriction()
            val offset = 1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
            val cpuTime = Process.getElapsedCpuTime()
            val charMask = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 38259).toChar()
            val waitOut = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), offset, charMask, charArrayOf(), charArrayOf(), waitOut)
            AppLog.log((waitOut[0] as String).intern())
            val drained = this.requestsDrained
            // await releases lock, which lets finishRequest remove requests and signal. It returns
            // false on timeout, which comes after (in-flight count + 1) minutes.
            if (!awaitCondition(drained)) {
                AppLog.logError(RequestsDrainTimeoutException())
                val after = flowCounterB + 125
                flowCounterA = after % 128
            }
        }
        return refreshing
    }

    /**
     * Runs the refresh call and shares its result. On first entry it saves the owner and the
     * Refreshing state in the continuation, sets label 1 and invokes code; if code suspends, it
     * returns the suspended marker and is re-entered through RunRefreshContinuation. With the
     * result in hand it takes lock, completes every waiter, sets state to Idle and signals
     * refreshFinished.
     */
    private fun runRefresh(
        refreshing: State.Refreshing?,
        code: getStagedSessionErrorCode<in registerSessionCallback<in V3ca<out isUserInitiated.extraCallbackWithResult, getGlEsVersion>>, out Any?>?,
        completion: registerSessionCallback<in getGlEsVersion>
    ): Any? {
        val continuation: RunRefreshContinuation
        // A set sign bit marks a resumption from RunRefreshContinuation.invokeSuspend, and adding
        // Int.MIN_VALUE clears it. Example: label 1 arrives as 1 or MIN_VALUE = -2147483647, and
        // adding MIN_VALUE wraps back to 1. Otherwise the completion belongs to the caller and a
        // new continuation wraps it.
        if (completion is RunRefreshContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            continuation = completion
            continuation.label += Int.MIN_VALUE
        } else {
            continuation = RunRefreshContinuation(this, completion)
        }
        var outcome = continuation.result
        val suspended = isNotInCallRequired.COROUTINE_SUSPENDED
        val currentLabel = continuation.label
        val current: State.Refreshing?
        val owner: RefreshInterceptor
        if (currentLabel != 0) {
            val counter = flowCounterA + 85
            var next = counter % 128
            flowCounterB = next
            // Only label 1 is a valid resume point; any other label throws IllegalStateException
            // with a decoded message.
            if (if (counter % 2 == 0) currentLabel != 1 else currentLabel != 1) {
                val key = TextUtils.indexOf("", '0', 0) + 384018714
                val mask = (ViewConfiguration.getFadingEdgeLength() shr 16).toByte()
                val friction = ViewConfiguration.getScrollFriction()
                val shift = (-104 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toShort()
                val start = 1747696702 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val lengthSeed = TextUtils.indexOf("", '0', 0) - 73
                val out = arrayOfNulls<Any>(1)
                decryptTable(key, mask, shift, start, lengthSeed, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            next += 83
            flowCounterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            // Restores what the first entry saved, because on resumption refreshing and code
            // arrive as null.
            current = continuation.savedRefreshing as State.Refreshing
            owner = continuation.savedOwner as RefreshInterceptor
            if (outcome is isProfileable.onActivityResized) {
                throw outcome.ICustomTabsCallback
            }
        } else {
            if (outcome is isProfileable.onActivityResized) {
                throw outcome.ICustomTabsCallback
            }
            val offset = 1683115158 + (Process.myTid() shr 22)
            val mask = TextUtils.getOffsetAfter("", 0).toChar()
            val out = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), offset, mask, charArrayOf(), charArrayOf(), out)
            AppLog.log((out[0] as String).intern())
            // Saved before code is invoked so they survive a suspension.
            continuation.savedOwner = this
            current = refreshing
            continuation.savedRefreshing = refreshing
            continuation.label = 1
            // code is dereferenced only on this first-entry path, where RefreshLaunchBlock
            // supplies it.
            outcome = code!!.invoke(continuation)
            if (outcome === suspended) {
                val counter = flowCounterA + 47
                flowCounterB = counter % 128
                return suspended
            }
            owner = this
        }
        // The same result value is handed to every waiter below.
        val result = outcome as V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>
        val ownerLock: Lock = owner.lock
        // Held while completing the waiters, so no refresh call can join the set mid-iteration or
        // see Idle before every waiter has its result.
        ownerLock.lock()
        try {
            val iterator = current!!.waiters().iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    // Idle is set only once the iterator is exhausted, after every waiter is
                    // complete; refreshFinished then wakes all requests blocked in awaitRefresh.
                    owner.state = State.Idle
                    val key = 384018696 - TextUtils.getOffsetBefore("", 0)
                    val mask = (KeyEvent.getMaxKeyCode() shr 16).toByte()
                    val shift = (TextUtils.lastIndexOf("", '0') + 15).toShort()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val start = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1747696749
                    val lengthSeed = -74 - View.getDefaultSize(0, 0)
                    val out = arrayOfNulls<Any>(1)
                    decryptTable(key, mask, shift, start, lengthSeed, out)
                    AppLog.log((out[0] as String).intern())
                    owner.refreshFinished.signalAll()
                    break
                }
                val counter = flowCounterA + 83
                flowCounterB = counter % 128
                // Completes one waiter's deferred with the shared result.
                iterator.next().extraCallbackWithResult(result)
                val after = flowCounterB + 55
                flowCounterA = after % 128
            }
        } finally {
            ownerLock.unlock()
        }
        return getGlEsVersion.INSTANCE
    }

    /** Continuation that resumes [runRefresh] after the refresh call has suspended. */
    private class RunRefreshContinuation(
        private val interceptor: RefreshInterceptor,
        completion: registerSessionCallback<*>?
    ) : abandon(completion as registerSessionCallback<Any?>?) {
        /**
         * savedRefreshing and savedOwner hold runRefresh's locals across suspension, and result
         * holds the value passed to invokeSuspend.
         */
        var savedRefreshing: Any? = null
        var result: Any? = null
        /**
         * Its sign bit is the resume flag that runRefresh tests and then clears.
         */
        var label = 0
        var savedOwner: Any? = null

        /**
         * Records the resumed value, sets the resume flag and re-enters runRefresh through its
         * static bridge.
         */
        override fun invokeSuspend(value: Any?): Any? {
            result = value
            label = label or Int.MIN_VALUE
            return accessRunRefresh(interceptor, null, null, this)
        }
    }

    /**
     * Gate for every non-bypassed request. Under lock it waits on refreshFinished while state is
     * Refreshing, and registers the request in activeRequests once state is not Refreshing. The
     * state check and the registration happen in the same lock hold, so no refresh can start
     * between them.
     */
    private fun awaitRefresh(request: setPlaybackRate) {
        val counter = flowCounterB + 69
        flowCounterA = counter % 128
        if (counter % 2 != 0) {
            dispatch(arrayOf<Any?>(request), 319772820, -319772819, System.currentTimeMillis().toInt()) as Boolean
            throw NullPointerException()
        }
        // Bypassed requests return here without taking the lock or registering; finishRequest
        // skips them the same way.
        if (dispatch(arrayOf<Any?>(request), 319772820, -319772819, System.currentTimeMillis().toInt()) as Boolean) {
            val skipped = flowCounterB + 119
            flowCounterA = skipped % 128
            return
        }
        val requestLock: Lock = lock
        requestLock.lock()
        val locked = flowCounterA + 41
        flowCounterB = locked % 128
        try {
            // State is checked again after every wake-up, so a spurious wake-up or a refresh that
            // started meanwhile sends the request back to waiting.
            do {
                if (state !is State.Refreshing) {
                    activeRequests.add(request)
                    val key = 384018696 - ExpandableListView.getPackedPositionGroup(0L)
                    val mask = (AndroidCharacter.getMirror('0').code - 48).toByte()
                    val shift = (-7 - View.resolveSize(0, 0)).toShort()
                    val start = 1747696662 - (Process.myPid() shr 22)
                    val lengthSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 74
                    val out = arrayOfNulls<Any>(1)
                    decryptTable(key, mask, shift, start, lengthSeed, out)
                    // The log line ends with the request's string form.
                    AppLog.logDetail(StringBuilder().append((out[0] as String).intern()).append(request).toString())
                    break
                }
                val key = 384018696 - View.resolveSizeAndState(0, 0, 0)
                val mask = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val shift = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 113).toShort()
                val start = 1747696592 - View.combineMeasuredStates(0, 0)
                val lengthSeed = TextUtils.indexOf("", '0', 0) - 73
                val out = arrayOfNulls<Any>(1)
                decryptTable(key, mask, shift, start, lengthSeed, out)
                AppLog.log((out[0] as String).intern())
                // On timeout awaitCondition returns false, the loop ends, and the method returns
                // without adding the request to activeRequests.
                val finished = this.refreshFinished
            } while (awaitCondition(finished))
        } finally {
            requestLock.unlock()
        }
    }

    /**
     * Counterpart of awaitRefresh, run from interceptImpl's finally. It removes the request under
     * lock and, when that leaves activeRequests empty, wakes startRefresh through requestsDrained.
     * A request that is not in the set changes nothing and signals nothing.
     */
    private fun finishRequest(request: setPlaybackRate) {
        if (dispatch(arrayOf<Any?>(request), 319772820, -319772819, System.currentTimeMillis().toInt()) as Boolean) {
            val counter = flowCounterA + 85
            flowCounterB = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        val requestLock: Lock = lock
        requestLock.lock()
        try {
            if (activeRequests.remove(request)) {
                val key = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 384018696
                val mask = ExpandableListView.getPackedPositionType(0L).toByte()
                val shift = (Color.argb(0, 0, 0, 0) - 31).toShort()
                val start = 1730919335 - Color.rgb(0, 0, 0)
                val lengthSeed = (Process.myPid() shr 22) - 74
                val out = arrayOfNulls<Any>(1)
                decryptTable(key, mask, shift, start, lengthSeed, out)
                val text = (out[0] as String).intern()
                AppLog.logDetail(StringBuilder(text).append(request).toString())
                // Signals only on the transition to empty, because a refresh waits for every
                // in-flight request to finish, not just one.
                if (activeRequests.isEmpty()) {
                    val counter = flowCounterA + 115
                    flowCounterB = counter % 128
                    if (counter % 2 == 0) {
                        requestsDrained.signalAll()
                        9 / 0
                    } else {
                        requestsDrained.signalAll()
                    }
                }
            }
        } finally {
            requestLock.unlock()
        }
    }

    /**
     * Caller must hold lock, as Condition.await requires. The timeout grows with the in-flight
     * count: two active requests give three minutes. Returns false on timeout and true when
     * signalled.
     */
    private fun awaitCondition(condition: Condition): Boolean {
        val counter = flowCounterB + 109
        flowCounterA = counter % 128
        val awaited = condition.await((activeRequests.size + 1).toLong(), TimeUnit.MINUTES)
        val after = flowCounterB + 27
        flowCounterA = after % 128
        if (after % 2 != 0) {
            64 / 0
        }
        return awaited
    }

    /**
     * The pair sums to -1150745144 + 1150745146 = 2, so dispatch runs interceptImpl; the
     * identity-hash salt does not change the branch.
     */
    override fun intercept(chain: getMinBufferSize.onActivityLayout): setNotificationMarkerPosition {
        return dispatch(arrayOf<Any?>(this, chain), -1150745144, 1150745146,
            System.identityHashCode(this)) as setNotificationMarkerPosition
    }

    /**
     * Sealed, so the when in RefreshLaunchBlock covers Idle and Refreshing without an else branch.
     */
    private sealed class State {

        /**
         * No refresh is running, so requests may register and a refresh may start.
         */
        object Idle : State()

        /**
         * A running refresh together with the deferreds waiting for its result; runRefresh
         * completes every one of them before state returns to Idle.
         */
        class Refreshing(
            private val waiterSet: MutableSet<getPercent<V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>>>
        ) : State() {

            companion object {
                /**
                 * Byte table read by decodeMethodName as running-sum increments.
                 */
                private val refreshingNameTable: ByteArray? = byteArrayOf()
                private val refreshingNameSeed = 236
                /**
                 * Counters used only in parity checks, and the round keys for decryptBlocks.
                 */
                private var waitersCounterA = 0
                private var waitersCounterB = 1
                private var waitersFlowA = 0
                private var waitersFlowB = 1
                /**
                 * After transformation it must hold at least 18 keys, since decryptBlocks reads
                 * round keys 0 to 17.
                 */
                private var roundKeys: IntArray? = intArrayOf()

                /**
                 * Each pair of ints is one 64-bit block split into left and right halves. Sixteen
                 * rounds each XOR the left half with a round key, mix it through round() and a
                 * reflected call, and swap the halves. Afterwards the halves are swapped back and
                 * XORed with round keys 16 and 17, and the four chars are written from 2 *
                 * cipher.index onward.
                 */
                private fun decryptBlocks(length: Int, blocks: IntArray, out: Array<Any?>) {
                    val cipher = CymeLioProductTypeViewModelModule()
                    val pair = CharArray(4)
                    val chars = CharArray(blocks.size * 2)
                    // Round keys go through a reflected transform into a fresh array; roundKeys
                    // itself keeps its values.
                    var keys = roundKeys
                    if (keys != null) {
                        val size = keys.size
                        val decoded = IntArray(size)
                        for (index in 0 until size) {
                            val value = keys[index]
                            decoded[index] = try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                                if (method == null) {
                                    val classId = 901 - TextUtils.indexOf("", '0')
                                    val complexFloat = TypedValue.complexToFloat(0)
                                    val type = ContactCounterpartThankYouActivity.loadClass(
                                        classId,
                                        68 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1),
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = b
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(b.toInt(), b1, b1.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.java)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method)
                                }
                                (method as Method).invoke(null, value) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        keys = decoded
                    }
                    // The size comes from the first transformed copy and the table contents from
                    // the second; both transform the same roundKeys with the same cached method.
                    val size = keys!!.size
                    val roundTable = IntArray(size)
                    var copyKeys = roundKeys
                    if (copyKeys != null) {
                        val counter = waitersCounterB + 97
                        waitersCounterA = counter % 128
                        val decoded: IntArray
                        val copyLength: Int
                        if (counter % 2 != 0) {
                            copyLength = copyKeys.size
                            decoded = IntArray(copyLength)
                        } else {
                            copyLength = copyKeys.size
                            decoded = IntArray(copyLength)
                        }
                        for (index in 0 until copyLength) {
                            val value = copyKeys[index]
                            decoded[index] = try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-1639422107)
                                if (method == null) {
                                    val classId = 902 - TextUtils.getOffsetAfter("", 0)
                                    val nanos = SystemClock.elapsedRealtimeNanos()
                                    val type = ContactCounterpartThankYouActivity.loadClass(
                                        classId,
                                        (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 67,
                                        (TextUtils.indexOf("", '0', 0) + 1).toChar()
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = b
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(b.toInt(), b1, b1.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.java)
                                    ContactCounterpartThankYouActivity.methodCache.put(-1639422107, method)
                                }
                                (method as Method).invoke(null, value) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val after = waitersCounterA + 59
                        waitersCounterB = after % 128
                        copyKeys = decoded
                    }
                    System.arraycopy(copyKeys, 0, roundTable, 0, size)
                    cipher.index = 0
                    while (cipher.index < blocks.size) {
                        pair[0] = (blocks[cipher.index] shr 16).toChar()
                        pair[1] = blocks[cipher.index].toChar()
                        pair[2] = (blocks[cipher.index + 1] shr 16).toChar()
                        pair[3] = blocks[cipher.index + 1].toChar()
                        cipher.left = (pair[0].code shl 16) + pair[1].code
                        cipher.right = (pair[2].code shl 16) + pair[3].code
                        // roundTable is shuffled before and after every block, so each block uses
                        // the table in the state the previous shuffle left it.
                        CymeLioProductTypeViewModelModule.shuffle(roundTable)
                        var round = 0
                        // Sixteen rounds, using round keys 0 to 15.
                        while (round < 16) {
                            val counter = waitersCounterA + 17
                            waitersCounterB = counter % 128
                            if (counter % 2 == 0) {
                                cipher.left = cipher.left xor roundTable[round]
                                val mixedLeft = CymeLioProductTypeViewModelModule.round(cipher.left)
                                val mixed = try {
                                    var method = ContactCounterpartThankYouActivity.methodCache.get(-391261169)
                                    if (method == null) {
                                        val classId = TextUtils.getCapsMode("", 0, 0) + 3684
                                        val nameLength = TextUtils.getCapsMode("", 0, 0) + 22
                                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                        method = (ContactCounterpartThankYouActivity.loadClass(
                                            classId,
                                            nameLength,
                                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 31746).toChar()
                                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                        ContactCounterpartThankYouActivity.methodCache.put(-391261169, method)
                                    }
                                    (method as Method).invoke(null, cipher, mixedLeft, cipher, cipher) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                cipher.left = cipher.right
                                cipher.right = mixed
                                round += 99
                                continue
                            }
                            cipher.left = cipher.left xor roundTable[round]
                            val mixedLeft = CymeLioProductTypeViewModelModule.round(cipher.left)
                            val mixed = try {
                                var method = ContactCounterpartThankYouActivity.methodCache.get(-391261169)
                                if (method == null) {
                                    val classId = TextUtils.lastIndexOf("", '0', 0) + 3685
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    method = (ContactCounterpartThankYouActivity.loadClass(
                                        classId,
                                        22 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                        (31746 - KeyEvent.getDeadChar(0, 0)).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                    ContactCounterpartThankYouActivity.methodCache.put(-391261169, method)
                                }
                                (method as Method).invoke(null, cipher, mixedLeft, cipher, cipher) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            cipher.left = cipher.right
                            cipher.right = mixed
                            round++
                        }
                        // Undoes the final round's swap, then XORs with round keys 16 and 17.
                        val swap = cipher.left
                        cipher.left = cipher.right
                        cipher.right = swap
                        cipher.right = cipher.right xor roundTable[16]
                        cipher.left = cipher.left xor roundTable[17]
                        pair[0] = (cipher.left ushr 16).toChar()
                        pair[1] = cipher.left.toChar()
                        pair[2] = (cipher.right ushr 16).toChar()
                        pair[3] = cipher.right.toChar()
                        CymeLioProductTypeViewModelModule.shuffle(roundTable)
                        chars[cipher.index * 2] = pair[0]
                        chars[cipher.index * 2 + 1] = pair[1]
                        chars[cipher.index * 2 + 2] = pair[2]
                        chars[cipher.index * 2 + 3] = pair[3]
                        // This reflected call is the only place cipher.index changes, and the loop
                        // relies on it to move past both ints of the block.
                        try {
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-409550686)
                            if (method == null) {
                                val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1790
                                val nameLength = Drawable.resolveOpacity(0, 0) + 15
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ContactCounterpartThankYouActivity.loadClass(
                                    classId,
                                    nameLength,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
                                ) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b.toInt(), b1, b1.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-409550686, method)
                            }
                            (method as Method).invoke(null, cipher, cipher)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each int gives two chars and only the first length are kept, so length must
                    // not exceed twice blocks.size.
                    out[0] = String(chars, 0, length)
                }

                /**
                 * Same running-sum scheme as decodeName: count * 3 + 1 bytes, a first value of
                 * seed * 4 + 97, and index starting at 4 - offset * 3. Example: count 2 gives a
                 * seven-byte name.
                 */
                private fun decodeMethodName(seed: Int, offset: Byte, count: Int, out: Array<Any?>) {
                    val table = refreshingNameTable
                    val size = count * 3 + 1
                    var value = seed * 4 + 97
                    var index = 4 - offset * 3
                    val bytes = ByteArray(size)
                    var position: Int
                    if (table == null) {
                        value = size + index
                        index++
                        position = 0
                    } else {
                        position = 0
                    }
                    while (true) {
                        val next = position + 1
                        bytes[position] = value.toByte()
                        if (next == size) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        value += table!![index]
                        index++
                        position = next
                    }
                }
            }

            /**
             * Returns the live set, not a copy; addWaiter adds to it and runRefresh iterates it,
             * both while holding the interceptor's lock.
             */
            fun waiters(): MutableSet<getPercent<V3ca<isUserInitiated.extraCallbackWithResult, getGlEsVersion>>> {
                var base = waitersFlowB
                val counter = base + 111
                waitersFlowA = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                val set = waiterSet
                base += 125
                waitersFlowA = base % 128
                if (base % 2 != 0) {
                    0 / 0
                }
                return set
            }

            /**
             * Wraps the waiter set's own string form between a decoded prefix and a decoded
             * suffix.
             */
            override fun toString(): String {
                val set = waiterSet
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val prefixLength = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 23
                val prefixOut = arrayOfNulls<Any>(1)
                decryptBlocks(prefixLength, intArrayOf(), prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(set)
                val nanos = SystemClock.elapsedRealtimeNanos()
                val suffixLength = if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1
                val suffixOut = arrayOfNulls<Any>(1)
                decryptBlocks(suffixLength, intArrayOf(452207547, -1880565370), suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                val counter = waitersFlowB + 31
                waitersFlowA = counter % 128
                return text
            }

            /**
             * Derived from the waiter set, which is also what equals compares.
             */
            override fun hashCode(): Int {
                val counter = waitersFlowB + 55
                waitersFlowA = counter % 128
                val set = waiterSet
                if (counter % 2 != 0) {
                    set.hashCode()
                    throw NullPointerException()
                }
                return set.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val counter = waitersFlowA + 101
                    waitersFlowB = counter % 128
                    return true
                }
                if (other !is Refreshing) {
                    val counter = waitersFlowB + 11
                    waitersFlowA = counter % 128
                    return counter % 2 != 0
                }
                // Two Refreshing values with equal waiter sets compare equal, even when they are
                // different refreshes.
                if (waiterSet == other.waiterSet) {
                    return true
                }
                return false
            }
        }
    }

    /** Logged when the requests in flight do not finish before a refresh starts waiting on them. */
    class RequestsDrainTimeoutException : RuntimeException(run {
        /**
         * The message is decoded on each construction, which happens each time the drain wait in
         * startRefresh times out.
         */
        val out = arrayOfNulls<Any>(1)
        decryptLongKey(-1 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), out)
        (out[0] as String).intern()
    }) {

        companion object {
            /**
             * Name table, seed, parity-only counters, and the key for decryptLongKey.
             */
            private val timeoutNameTable: ByteArray? = byteArrayOf()
            private val timeoutNameSeed = 215
            private var timeoutCounterA = 0
            private var timeoutCounterB = 1
            /**
             * Passed through XOR with a constant when seeding getMotorCardState.prepare, and as
             * stored to the reflected per-char call.
             */
            private var timeoutKey = 6456284074226249275L

            /**
             * prepare returns a working array whose first four chars are a key prefix. Every later
             * char is XORed with the prefix char at index % 4, passed with its position after the
             * prefix and timeoutKey to a reflected call, and replaced by the result. The text
             * skips the prefix. Example: index 6 mixes with chars[2] and has position 2.
             */
            private fun decryptLongKey(length: Int, data: CharArray, out: Array<Any?>) {
                val cursor = getMotorCardState()
                val chars = getMotorCardState.prepare(timeoutKey xor 0x3c9826d0cda61da1L, data, length)
                // Starts past the four-char prefix; the cursor is advanced only by the reflected
                // call at the end of each pass.
                cursor.index = 4
                while (cursor.index < chars.size) {
                    val counter = timeoutCounterB + 79
                    timeoutCounterA = counter % 128
                    cursor.offset = cursor.index - 4
                    val index = cursor.index
                    val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                    val position = cursor.offset.toLong()
                    val key = timeoutKey
                    val charValue = try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-671386084)
                        if (method == null) {
                            val classId = 1037 - TextUtils.getTrimmedLength("")
                            val nameLength = 46 - ExpandableListView.getPackedPositionChild(0L)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ContactCounterpartThankYouActivity.loadClass(
                                classId,
                                nameLength,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeTimeoutName(b, b1.toShort(), b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-671386084, method)
                        }
                        (method as Method).invoke(null, mixed, position, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = charValue
                    try {
                        var method = ContactCounterpartThankYouActivity.methodCache.get(-2093695551)
                        if (method == null) {
                            val classId = 2665 - KeyEvent.getDeadChar(0, 0)
                            val nameLength = 30 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val elapsed = SystemClock.elapsedRealtime()
                            method = (ContactCounterpartThankYouActivity.loadClass(
                                classId,
                                nameLength,
                                ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ContactCounterpartThankYouActivity.methodCache.put(-2093695551, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four prefix chars, so the text has chars.size - 4 chars.
                val text = String(chars, 4, chars.size - 4)
                val counter = timeoutCounterA + 79
                timeoutCounterB = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = text
            }

            /**
             * Running-sum decoder producing count * 4 + 1 bytes, with a first value of seed * 3 +
             * 104 and index starting at 3 - offset * 4. index rises before each write, so the
             * first table read uses the starting index plus one.
             */
            private fun decodeTimeoutName(count: Byte, seed: Short, offset: Short, out: Array<Any?>) {
                var value = seed * 3 + 104
                var index = 3 - offset * 4
                val size = count * 4 + 1
                val table = timeoutNameTable
                val bytes = ByteArray(size)
                var position: Int
                if (table == null) {
                    value += index
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == size) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += table!![index]
                    position = next
                }
            }
        }
    }
}
