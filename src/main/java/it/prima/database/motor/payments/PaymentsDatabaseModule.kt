/*
 * Opens the payment-methods database and turns its two DAOs into repositories. getDatabase decodes
 * a name and passes it, with the context and the RoomPaymentMethodsDatabase class, to
 * setCardNumberError.getDrawableState, then builds the database. getService and getCategories read
 * the type DAO and the category DAO from it, and getInfo and wrap each put one DAO inside its
 * repository implementation. decrypt resolves two helper methods by reflection, names them through
 * buildName and caches them in ReflectionCache.methods. flowCounter and flowSeed are shared by
 * every public method, so whether getService or getCategories throws depends on the earlier calls.
 */
package it.prima.database.motor.payments

import android.content.Context
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.ExpandableListView
import o.getSingleton
import o.setCardNumberError
import shared.PaymentMethodsCategoryDao
import shared.PaymentMethodsCategoryRepository
import shared.PaymentMethodsCategoryRepositoryImpl
import shared.PaymentMethodsTypeDao
import shared.PaymentMethodsTypeRepository
import shared.PaymentMethodsTypeRepositoryImpl
import shared.ReflectionCache
import shared.StringCipherState
import java.lang.reflect.Method
import kotlin.math.sign

object PaymentsDatabaseModule {
    @JvmField
    val NAME_BYTES = byteArrayOf()
    const val NAME_SEED = 126
    private var cipherKey = 0L
    private var cipherTick = 0
    private var cipherStep = 1
    private var flowCounter = 0
    private var flowSeed = 1

    init {
        initCipherKey()
        flowCounter = (flowSeed + 35) % 128
    }

    @getSingleton
    fun getDatabase(context: Context): RoomPaymentMethodsDatabase {
        // On a first call flowSeed is 1, so flowCounter becomes 112 and flowSeed ends at (112 +
        // 99) % 128 = 83.
        flowCounter = (flowSeed + 111) % 128
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign test picks offset 0.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val offset = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
        val name = decrypt(offset, charArrayOf())
        // The result of getDrawableState is built at once, with no flags set on it first.
        val database = setCardNumberError.getDrawableState(
            context,
            RoomPaymentMethodsDatabase::class.java,
            name.intern()
        ).getDrawableState() as RoomPaymentMethodsDatabase
        flowSeed = (flowCounter + 99) % 128
        return database
    }

    fun getService(database: RoomPaymentMethodsDatabase): PaymentMethodsTypeDao {
        // With flowSeed at 83 after a first getDatabase, next is 100, which is even, so the DAO is
        // returned. An odd sum throws ArithmeticException after the DAO has already been fetched.
        val next = flowSeed + 17
        flowCounter = next % 128
        val service = database.paymentMethodsTypeDao()
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return service
    }

    fun getCategories(database: RoomPaymentMethodsDatabase): PaymentMethodsCategoryDao {
        val next = flowSeed + 97
        flowCounter = next % 128
        // From flowSeed 83, next is 180 and flowCounter becomes 52. An odd next would still call
        // getPredefinedCategories and then throw.
        if (next % 2 != 0) {
            database.getPredefinedCategories()
            throw NullPointerException()
        }
        val categories = database.getPredefinedCategories()
        // Continuing the example, after is 52 + 35 = 87, which is odd, so the DAO is returned and
        // flowSeed becomes 87; an even sum throws instead.
        val after = flowCounter + 35
        flowSeed = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return categories
    }

    fun getInfo(dao: PaymentMethodsTypeDao): PaymentMethodsTypeRepository {
        // Creates a new repository around the given DAO on each call; besides that, only flowSeed
        // changes.
        val info = PaymentMethodsTypeRepositoryImpl(dao)
        flowSeed = (flowCounter + 15) % 128
        return info
    }

    fun wrap(dao: PaymentMethodsCategoryDao): PaymentMethodsCategoryRepository {
        // Like getInfo, this creates a new repository on each call, and the only other effect is
        // an update to flowCounter.
        val repository = PaymentMethodsCategoryRepositoryImpl(dao)
        flowCounter = (flowSeed + 11) % 128
        return repository
    }

    // Decodes an embedded string through helper methods resolved by reflection.
    private fun decrypt(offset: Int, chars: CharArray): String {
        val state = StringCipherState()
        // As in the issuing-company module, the key XORed with a fixed mask prepares the buffer.
        // Positions 0 to 3 are the XOR source and are not returned.
        val buffer = StringCipherState.prepareBuffer(cipherKey xor 0x68776bbd7586ca61L, chars, offset)
        state.position = 4
        while (state.position < buffer.size) {
            cipherStep = (cipherTick + 93) % 128
            state.index = state.position - 4
            val position = state.position
            // Each char is XORed with entry position % 4 before the helper combines it with its
            // zero-based index and the key.
            val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
            val index = state.index.toLong()
            val key = cipherKey
            val decoded = try {
                val args = arrayOf<Any?>(mixed, index, key)
                // The resolved method is cached under a fixed key, so the reflective lookup runs
                // at most once while the cache keeps it.
                var method = ReflectionCache.methods[739820014]
                if (method == null) {
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val helper = ReflectionCache.resolveClass(
                        328 - groupPosition.sign,
                        24 - MotionEvent.axisFromString(""),
                        (TextUtils.indexOf("", '0', 0) + 29401).toChar()
                    ) as Class<*>
                    // The arguments to buildName are all taken from NAME_BYTES[1], which is read
                    // only while this method is not yet cached.
                    val first = NAME_BYTES[1]
                    method = helper.getMethod(
                        buildName(first.toInt(), first.toInt(), (first + 1).toByte().toInt()),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[739820014] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps the exception that reflection adds, so callers see the helper's own
                // failure; a Throwable with no cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The decoded char replaces the input in place, and the first four entries stay
            // untouched for later positions.
            buffer[position] = decoded
            try {
                // This call is the only step in the loop that can move state.position forward, and
                // it receives state as both arguments.
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods[-1313246862]
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val helper = ReflectionCache.resolveClass(
                        uptime.sign + 984,
                        ImageFormat.getBitsPerPixel(0) + 5,
                        (TextUtils.indexOf("", "") + 55240).toChar()
                    ) as Class<*>
                    val first = NAME_BYTES[1]
                    method = helper.getMethod(
                        buildName(first.toInt(), first.toInt(), first.toInt()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods[-1313246862] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            cipherStep = (cipherTick + 125) % 128
        }
        // Returns everything after the four leading entries, so n buffered chars give n - 4 chars.
        return String(buffer, 4, buffer.size - 4)
    }

    /**
     * Runs from init, so the key is in place before decrypt is first used.
     */
    private fun initCipherKey() {
        cipherKey = -2702039830042799343L
    }

    // Builds a reflective method name from NAME_BYTES.
    private fun buildName(start: Int, shift: Int, seed: Int): String {
        // value starts at seed * 54 + 68, and the name has 1 - 2 * shift bytes; with shift 0 and
        // seed 0 that is one byte of value 68. Longer names subtract each source byte from the
        // previous value, reading from index 4 - start * 2.
        var value = seed * 54 + 68
        var sourceIndex = 4 - start * 2
        val source = NAME_BYTES
        val doubled = shift * 2
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index = -1
        if (source == null) {
            val next = sourceIndex
            index = -1
            value = -sourceIndex + last
            sourceIndex = next + 1
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            // last is -2 * shift, so shift 0 stops right after the first byte is written.
            if (index == last) {
                break
            }
            val b = source[sourceIndex]
            sourceIndex++
            value = -b + value
        }
        return String(bytes, Charsets.ISO_8859_1)
    }
}
