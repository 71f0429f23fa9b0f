/*
 * Supplies the road assistance database, its DAO and its data source through these functions.
 * provideDatabase gets the database name from decodeString. It passes the context, the database
 * class and that name to setCardNumberError.getDrawableState to get a builder, then sets two flags
 * and builds. provideDao and provideSource only return objects taken from their arguments. Every
 * function steps the shared evenCounter and oddCounter. decodeString reads the cipherChars table
 * that the init block fills, and Kotlin runs that block on first access to the object, before any
 * function here runs.
 */
package it.prima.database.motor.roadassistance

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import common.DecodeCursor
import common.ReflectionCache
import common.RoadAssistanceDao
import common.RoadAssistanceDataSource
import common.RoadAssistanceSource
import o.getSingleton
import o.setCardNumberError

/**
 * A database module for Motor Road Assistance.
 */
public object RoadAssistanceDatabaseModule {
    /**
     * Builds a new database on each call. The decoded name is interned, so equal names share one
     * String instance. The cast of nameOut[0] relies on decodeString having written a String into
     * that slot.
     */
    @getSingleton
    public fun provideDatabase(context: Context): RoomRoadAssistanceDatabase {
        // Each counter step is taken % 128, so the counters stay in 0..127; with oddCounter at 1,
        // step is 14 and evenCounter becomes 14.
        val step = oddCounter + 13
        evenCounter = step % 128
        val nameOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into nameOut[0] rather than returning it, so nameOut
        // needs at least one slot.
        decodeString(intArrayOf(), byteArrayOf(), true, nameOut)
        val builder = setCardNumberError.getDrawableState(
            context,
            RoomRoadAssistanceDatabase::class.java,
            (nameOut[0] as String).intern()
        )
        // Two flags are set on the builder before it is built. SavesDatabaseModule sets the same
        // pair, but sets the second flag to false on one of its branches.
        builder.getObbDir = false
        builder.getDrawableState = true
        // The built object is cast to RoomRoadAssistanceDatabase, so a builder made for another
        // class would fail here with ClassCastException.
        val database = builder.getDrawableState() as RoomRoadAssistanceDatabase
        val nextStep = oddCounter + 13
        evenCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return database
    }

    /**
     * Hands out the DAO from the given database; nothing is cached here, so each call asks the
     * database again.
     */
    @getSingleton
    public fun provideDao(database: RoomRoadAssistanceDatabase) : RoadAssistanceDao {
        val step = evenCounter + 21
        oddCounter = step % 128
        val dao = database.getRoadAssistanceDao()
        val nextStep = oddCounter + 57
        evenCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return dao
    }

    /**
     * Returns the very source object it is given, typed as RoadAssistanceDataSource; no wrapper is
     * made, since RoadAssistanceSource is assignable to that type.
     */
    public fun provideSource(source: RoadAssistanceSource): RoadAssistanceDataSource {
        val step = oddCounter + 97
        evenCounter = step % 128
        if (step % 2 != 0) {
            1 / 0
        }
        return source
    }

    /**
     * Difference table for decodeMethodName; each byte read is subtracted from a running value.
     * JvmField exposes it to Java as a plain static field.
     */
    @JvmField
    public val lookupBytes : ByteArray = byteArrayOf()

    @JvmField
    public val keySeed  = 0x48

    /**
     * decodeEvenCounter and decodeOddCounter are stepped only inside decodeString, and every
     * update is taken % 128.
     */
    private var decodeEvenCounter = 0

    private var decodeOddCounter = 1

    /**
     * evenCounter and oddCounter are shared by all providers and the init block, so calling the
     * providers in a different order changes the values each one sees.
     */
    private var evenCounter = 0

    private var oddCounter = 1

    /**
     * Character table that decodeString slices. It starts as null and is replaced by
     * initCipherChars during initialisation; decodeString maps a copy and never writes back to it.
     */
    private var cipherChars: CharArray? = null

    /**
     * Runs after the property initializers above it, because Kotlin initialises in declaration
     * order; placed above cipherChars, the null initializer would overwrite the table. With
     * evenCounter at 0, step is 31 and oddCounter becomes 31.
     */
    init {
        initCipherChars()
        val step = evenCounter + 31
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Replaces the table with a new array. Being JvmStatic and internal, it can also be called
     * from Java code in the same module.
     */
    @JvmStatic
    internal fun initCipherChars() {
        cipherChars = charArrayOf()
    }

    /**
     * Decodes an obfuscated string from the cipher table and stores it in out[0].
     */
    private fun decodeString(keys: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
        // The cursor carries the loop index through the reflective advance call below, so its
        // index field is shared state for the mixing loop.
        val cursor = DecodeCursor()
        // keys must hold at least four entries. start and length select the slice of the table,
        // shift is subtracted from each char at the end, and rotation rotates the slice left.
        val start = keys[0]
        val length = keys[1]
        val shift = keys[2]
        val rotation = keys[3]
        // When a table exists, each of its chars is first mapped through a reflectively found
        // static method that takes an Int code and returns a Char. The mapped array replaces only
        // the local reference.
        var table = cipherChars
        if (table != null) {
            val step = decodeOddCounter + 11
            decodeEvenCounter = step % 128
            val size = table.size
            val decodedTable = CharArray(size)
            for (i in 0 until size) {
                val source = table[i]
                val decoded: Char = try {
                    val args = arrayOf<Any?>(source.code)
                    // Methods are cached in ReflectionCache.methods under integer keys, so the
                    // class lookup and getMethod run only on the first miss for each key.
                    var method = ReflectionCache.methods.get(1104830340)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            java.lang.Long.signum(uptimeMillis) + 2615,
                            (android.os.Process.myPid() shr 22) + 31,
                            (2655 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1104830340, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, or the wrapper itself
                    // when it has no cause.
                    throw e.cause ?: e
                }
                decodedTable[i] = decoded
            }
            table = decodedTable
        }
        var chars = CharArray(length)
        // Copies length chars starting at start, so the table must be non-null and start + length
        // must not exceed its size.
        System.arraycopy(table, start, chars, 0, length)
        // When flags are given, each char is combined with the previous output char. flags needs
        // at least length entries; a flag of exactly 1 selects the first method and any other
        // value selects the second.
        if (flags != null) {
            val mixed = CharArray(length)
            cursor.index = 0
            // The first char is paired with the zero char, since no output precedes it.
            var previous = '\u0000'
            // The loop body never increments cursor.index itself. Only the reflective call with
            // the cursor at the end of each pass can move it, so that call must advance the index
            // for the loop to end.
            while (cursor.index < length) {
                val step = decodeEvenCounter + 19
                decodeOddCounter = step % 128
                if (flags[cursor.index].toInt() == 1) {
                    val target = cursor.index
                    val current = chars[cursor.index]
                    val decoded: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        // The current char code goes first and the previous output char code
                        // second.
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(-135766429)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val classKey = 3034 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            val classSize = TextUtils.indexOf("", '0', 0) + 26
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                classKey,
                                classSize,
                                (1 - java.lang.Long.signum(timeout)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-135766429, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[target] = decoded
                } else {
                    val target = cursor.index
                    val current = chars[cursor.index]
                    val decoded: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(1609002779)
                        if (method == null) {
                            val loadedClass = ReflectionCache.loadClass(
                                967 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                ExpandableListView.getPackedPositionType(0L) + 3,
                                Color.blue(0).toChar()
                            ) as Class<*>
                            // With first, second and third all zero, decodeMethodName computes
                            // length 1 and a starting value of 104, so it writes one byte and
                            // returns before reading lookupBytes.
                            val first: Byte = 0
                            val second: Byte = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(first, second, second.toShort(), nameOut)
                            method = loadedClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1609002779, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[target] = decoded
                }
                // Chaining on the output rather than the input makes each char depend on every
                // earlier decoded char, so positions must be processed in order.
                previous = mixed[cursor.index]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(777667244)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            java.lang.Long.signum(packedPosition) + 1246,
                            29 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(777667244, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = mixed
        }
        // Rotates left by rotation places: for length 5 and rotation 2, split is 3, so abcde
        // becomes cdeab. rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation; swapping the two steps would yield a different string for
        // the same keys.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = chars[length - cursor.index - 1]
                cursor.index++
            }
            chars = reversed
        }
        // keys[2] is the same value as shift. Char minus Int wraps within 16 bits, so a char below
        // the shift wraps to a high code instead of failing.
        if (shift > 0) {
            val step = decodeOddCounter + 57
            decodeEvenCounter = step % 128
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = chars[cursor.index] - keys[2]
                cursor.index++
            }
        }
        val result = String(chars)
        val finalStep = decodeEvenCounter + 17
        decodeOddCounter = finalStep % 128
        // Callers cast out[0] to String. The slot is written only after every step succeeds, so an
        // exception leaves it null.
        out[0] = result
    }

    /**
     * Builds a reflective method name from the lookup bytes and stores it in out[0].
     */
    private fun decodeMethodName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
        // Output is second * 2 + 1 bytes long. Reading starts at lookupBytes index 4 - third * 4,
        // and the first byte is 104 - first * 2.
        val length = second * 2 + 1
        var index = 4 - third * 4
        val bytes: ByteArray? = lookupBytes
        var value = 104 - first * 2
        val result = ByteArray(length)
        var position = 0
        // Without a byte table, value is lowered by the start index and the index moves on by one
        // before the first byte is written.
        if (bytes == null) {
            value += -index
            index++
        }
        // Each later byte is the previous value minus lookupBytes[index], so the table holds
        // differences between consecutive bytes. The index must stay in range for length - 1
        // reads.
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has length chars;
                // values wrap through toByte before mapping.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += -bytes!![index]
            index++
            position = next
        }
    }
}
