/*
 * Opens the issuing-company database and hands out its IssuingCompanyDao. getDatabase decodes a
 * name with decrypt and passes it, with the context and the RoomIssuingCompaniesDatabase class, to
 * setCardNumberError.getDrawableState; it then sets flags on the result and builds the database.
 * getBuilder then asks that database for its DAO. decrypt resolves two helper methods by
 * reflection, names them through buildName and caches them in ReflectionCache.methods. flowCounter
 * and flowSeed are shared by both public methods, so which branch runs and whether a method throws
 * depend on the calls made before it.
 */
package it.prima.database.motor.issuingcompany

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.getSingleton
import o.setCardNumberError
import shared.IssuingCompanyDao
import shared.ReflectionCache
import shared.StringCipherState
import java.lang.reflect.Method
import kotlin.math.sign

object IssuingCompaniesDatabaseModule {
    @JvmField
    val NAME_BYTES = byteArrayOf()
    const val NAME_SEED = 182
    /**
     * Set by initCipherKey from init. decrypt passes it XORed with a fixed mask to prepareBuffer,
     * and passes it unchanged to the first helper.
     */
    private var cipherKey = 0L
    private var cipherTick = 0
    private var cipherStep = 1
    /**
     * flowCounter and flowSeed are kept modulo 128 and tested for parity. Starting from flowSeed
     * 1, init leaves flowCounter at 60.
     */
    private var flowCounter = 0
    private var flowSeed = 1

    init {
        initCipherKey()
        flowCounter = (flowSeed + 59) % 128
    }

    @getSingleton
    fun getDatabase(context: Context): RoomIssuingCompaniesDatabase {
        // With flowSeed at 1, next is 20, which is even, so the else branch runs and getObbDir
        // becomes false; an odd sum takes the first branch.
        val next = flowSeed + 19
        flowCounter = next % 128
        val builder = if (next % 2 != 0) {
            // TextUtils.indexOf on an empty string gives -1, so the offset is 1 here and in the
            // other branch. The two branches differ only in the getObbDir flag.
            val name = decrypt(-TextUtils.indexOf("", 'd'), charArrayOf())
            val created = setCardNumberError.getDrawableState(
                context,
                RoomIssuingCompaniesDatabase::class.java,
                name.intern()
            )
            created.getObbDir = true
            created
        } else {
            val name = decrypt(-TextUtils.indexOf("", '0'), charArrayOf())
            val created = setCardNumberError.getDrawableState(
                context,
                RoomIssuingCompaniesDatabase::class.java,
                name.intern()
            )
            created.getObbDir = false
            created
        }
        // The flag is set on the returned object before getDrawableState() is called, and that
        // call yields the value cast to RoomIssuingCompaniesDatabase.
        builder.getDrawableState = true
        val database = builder.getDrawableState() as RoomIssuingCompaniesDatabase
        val after = flowSeed + 49
        flowCounter = after % 128
        // With flowSeed 1, after is 50, which is even, so the database is returned. An odd value
        // throws NullPointerException after the database has already been built.
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return database
    }

    @getSingleton
    fun getBuilder(database: RoomIssuingCompaniesDatabase): IssuingCompanyDao {
        // Following the getDatabase example, flowCounter 50 makes flowSeed 7. next is then 83,
        // which is odd, so the DAO is returned and flowSeed ends at 83.
        flowSeed = (flowCounter + 85) % 128
        val dao = database.issuingCompanyDao()
        val next = flowCounter + 33
        flowSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return dao
    }

    // Decodes an embedded string through helper methods resolved by reflection.
    private fun decrypt(offset: Int, chars: CharArray): String {
        val state = StringCipherState()
        // Decoding starts at position 4. The first four entries serve as the XOR source through
        // position % 4 and are left out of the result.
        val buffer = StringCipherState.prepareBuffer(cipherKey xor 0x68776bbd7586ca61L, chars, offset)
        state.position = 4
        while (state.position < buffer.size) {
            cipherTick = (cipherStep + 87) % 128
            state.index = state.position - 4
            val position = state.position
            // Each char is XORed with one of the first four entries, and the helper then combines
            // it with its index, counted from 0, and the key to produce the decoded Char.
            val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
            val index = state.index.toLong()
            val key = cipherKey
            val decoded = try {
                val args = arrayOf<Any?>(mixed, index, key)
                // The helper is resolved once and stored under a fixed key, so later passes and
                // later calls skip the lookup.
                var method = ReflectionCache.methods[739820014]
                if (method == null) {
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val classId = 328 - groupPosition.sign
                    val classLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25
                    val otherGroupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val helper = ReflectionCache.resolveClass(
                        classId,
                        classLength,
                        (29400 - otherGroupPosition.sign).toChar()
                    ) as Class<*>
                    method = helper.getMethod(
                        buildName(0, 0, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[739820014] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps the helper's exception, so rethrowing the cause gives the
                // caller the helper's own exception; a Throwable with no cause is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Decoded chars are written back in place, while the first four entries are never
            // overwritten, so every position XORs against the same source.
            buffer[position] = decoded
            try {
                // Nothing else in the loop changes state.position, so moving to the next char
                // depends on this second helper, which receives state as both arguments.
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods[-1313246862]
                if (method == null) {
                    val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 985
                    val classLength = 4 - KeyEvent.normalizeMetaState(0)
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val helper = ReflectionCache.resolveClass(
                        classId,
                        classLength,
                        (childPosition.sign + 55241).toChar()
                    ) as Class<*>
                    method = helper.getMethod(buildName(0, 1, 0), Any::class.java, Any::class.java)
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
            cipherTick = (cipherStep + 49) % 128
        }
        // Drops the four leading entries, so a buffer of n chars gives n - 4 chars.
        return String(buffer, 4, buffer.size - 4)
    }

    // Builds a reflective method name from NAME_BYTES.
    private fun buildName(start: Int, shift: Int, lengthShift: Int): String {
        // value starts at 122 - shift * 54, for example 68 for buildName(0, 1, 0), and length is 1
        // - 2 * lengthShift. Both calls here therefore return a one-byte string holding that first
        // value.
        var value = 122 - shift * 54
        val length = 1 - lengthShift * 2
        val source = NAME_BYTES
        var sourceIndex = start * 4 + 4
        val bytes = ByteArray(length)
        var index = 0
        if (source == null) {
            val next = sourceIndex
            value = sourceIndex + length
            sourceIndex = next + 1
        }
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == length) {
                break
            }
            // Reached only for lengths above one. Each further byte is the previous value plus the
            // next source byte, starting at index start * 4 + 4.
            val b = source[sourceIndex]
            sourceIndex++
            index = next
            value += b
        }
        return String(bytes, Charsets.ISO_8859_1)
    }

    /**
     * Called from init, so cipherKey is set before any public method runs.
     */
    private fun initCipherKey() {
        cipherKey = 2840073424843601456L
    }
}
