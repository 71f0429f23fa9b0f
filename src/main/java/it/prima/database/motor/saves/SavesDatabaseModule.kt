/*
 * Supplies the saves database and its two DAOs, the one for saves and the one for predefined
 * categories. provideDatabase decodes the database name with decodeString and passes it with the
 * context and database class to setCardNumberError.getDrawableState. It then builds, setting the
 * second builder flag by the parity of a counter step. decodeString expands an encoded array with
 * KeyedDecoder using decodeKey, then rewrites each char after a four-char prefix through
 * reflectively found methods. The init block sets decodeKey, and every provider steps the shared
 * evenCounter and oddCounter.
 */
package it.prima.database.motor.saves

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import common.KeyedDecoder
import common.ReflectionCache
import common.SaveCategoryDao
import common.SaveDao
import o.setCardNumberError

/**
 * A database module for Motor Saves.
 */
public object SavesDatabaseModule {
    public fun provideDatabase(context: Context): RoomSavesDatabase {
        val step = evenCounter + 87
        oddCounter = step % 128
        // The branch follows step parity. With evenCounter at 32, as init leaves it, step is 119,
        // which is odd, so the second branch runs with the flag set to true.
        val builder = if (step % 2 == 0) {
            // Kotlin masks Int shift counts to their low five bits, so shl 90 shifts by 26.
            val seed = ViewConfiguration.getTouchSlop() shl 90
            val nameOut = arrayOfNulls<Any>(1)
            // The two branches differ only in the seed passed to decodeString and in the second
            // builder flag; both build the same database class.
            decodeString(seed, charArrayOf(), nameOut)
            val alternateBuilder = setCardNumberError.getDrawableState(
                context,
                RoomSavesDatabase::class.java,
                (nameOut[0] as String).intern()
            )
            alternateBuilder.getObbDir = false
            alternateBuilder.getDrawableState = false
            alternateBuilder
        } else {
            val seed = ViewConfiguration.getTouchSlop() shr 8
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf(), nameOut)
            val defaultBuilder = setCardNumberError.getDrawableState(
                context,
                RoomSavesDatabase::class.java,
                (nameOut[0] as String).intern()
            )
            defaultBuilder.getObbDir = false
            defaultBuilder.getDrawableState = true
            defaultBuilder
        }
        // The build result is cast to RoomSavesDatabase, so the builder must have been made for
        // that class.
        val database = builder.getDrawableState() as RoomSavesDatabase
        val nextStep = evenCounter + 59
        oddCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            15 / 0
        }
        return database
    }

    /**
     * Returns the saves DAO by calling getSaveDao on the given database; nothing is cached here.
     */
    public fun provideDao(database: RoomSavesDatabase) : SaveDao {
        val step = oddCounter + 29
        evenCounter = step % 128
        if (step % 2 != 0) {
            database.getSaveDao()
            throw NullPointerException()
        }
        return database.getSaveDao()
    }

    /**
     * evenCounter is read twice without changing in between, so both steps start from the same
     * value, and the second write to oddCounter replaces the first.
     */
    public fun providePredefinedCategories(database: RoomSavesDatabase) : SaveCategoryDao {
        val step = evenCounter + 55
        oddCounter = step % 128
        val categories = database.getPredefinedCategories()
        val nextStep = evenCounter + 93
        oddCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return categories
    }

    /**
     * Difference table read by decodeMethodName; each byte read is subtracted from the running
     * value.
     */
    @JvmField
    public val lookupBytes : ByteArray = byteArrayOf()

    @JvmField
    public val keySeed  = 0x13

    /**
     * Stepped only inside decodeString, with each update taken % 128.
     */
    private var decodeEvenCounter = 0

    private var decodeOddCounter = 1

    /**
     * Shared by the providers and init, so the order in which providers are called changes which
     * branch provideDatabase takes.
     */
    private var evenCounter = 0

    private var oddCounter = 1

    /**
     * Used twice by decodeString: xored with a constant to seed KeyedDecoder.expand, and passed
     * unchanged as the third argument of each per-char call.
     */
    private var decodeKey: Long = 0L

    /**
     * Runs after the property initializers above, so decodeKey is set after its 0L default. With
     * oddCounter at 1, step is 32 and evenCounter becomes 32.
     */
    init {
        initDecodeKey()
        val step = oddCounter + 31
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    internal fun initDecodeKey() {
        decodeKey = -2632284226768021241L
    }

    /**
     * Decodes an obfuscated string with the module key and stores it in out[0].
     */
    private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
        // The decoder carries position and offset through the reflective advance call, which
        // receives it as both arguments.
        val decoder = KeyedDecoder()
        val chars = KeyedDecoder.expand(decodeKey xor 0x68776bbd7586ca61L, encoded, seed)
        // The first four expanded chars act as a repeating mask and are never written, because
        // writes start at position 4. Position 9, for example, is xored with chars[1].
        decoder.position = 4
        val step = decodeOddCounter + 63
        decodeEvenCounter = step % 128
        // The loop has no increment of its own. Only the reflective advance call can move
        // decoder.position, so it must advance it for the loop to end.
        while (decoder.position < chars.size) {
            val loopStep = decodeOddCounter + 65
            decodeEvenCounter = loopStep % 128
            // offset is the zero-based index within the decoded text: position minus the four-char
            // prefix.
            decoder.offset = decoder.position - 4
            val target = decoder.position
            val mixed = (chars[decoder.position].code xor chars[decoder.position % 4].code).toLong()
            val offset = decoder.offset.toLong()
            val key = decodeKey
            val decoded: Char = try {
                // The per-char method receives the masked char code, its offset and the raw key,
                // all as longs, and returns the decoded Char.
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = offset
                args[0] = mixed
                var method = ReflectionCache.methods.get(739820014)
                if (method == null) {
                    val loadedClass = ReflectionCache.loadClass(
                        Color.rgb(0, 0, 0) + 16777544,
                        25 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        ((KeyEvent.getMaxKeyCode() shr 16) + 29400).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val nameOut = arrayOfNulls<Any>(1)
                    // With arguments 0, 0 and 1, decodeMethodName starts at value 122 and produces
                    // a single byte without reading lookupBytes.
                    decodeMethodName(first.toInt(), second.toInt(), (second + 1).toByte().toInt(), nameOut)
                    method = loadedClass.getMethod(
                        nameOut[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(739820014, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the target's own exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
            chars[target] = decoded
            try {
                val args = arrayOf<Any?>(decoder, decoder)
                var method = ReflectionCache.methods.get(-1313246862)
                if (method == null) {
                    val loadedClass = ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0') + 986,
                        4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 55240).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val nameOut = arrayOfNulls<Any>(1)
                    // With all-zero arguments, the name is one byte of value 68.
                    decodeMethodName(first.toInt(), second.toInt(), second.toInt(), nameOut)
                    method = loadedClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313246862, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four-char mask prefix. The expanded array must hold at least four chars, or
        // the negative count makes the String constructor throw.
        out[0] = String(chars, 4, chars.size - 4)
    }

    /**
     * Builds a reflective method name from the lookup bytes and stores it in out[0].
     */
    private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
        // second must be zero or below: the output holds 1 - 2 * second bytes and ends at index -2
        // * second, so second = -1 gives three bytes. The first byte is third * 54 + 68, and
        // reading starts at index 4 - first * 4.
        val bytes: ByteArray? = lookupBytes
        val doubled = second * 2
        var value = third * 54 + 68
        var index = 4 - first * 4
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position = 0
        if (bytes == null) {
            index++
            value += -last
        }
        // Each byte after the first subtracts the next lookupBytes entry from the running value; a
        // single-byte name returns before any table read.
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            val next = bytes!![index]
            index++
            value += -next
        }
    }
}
