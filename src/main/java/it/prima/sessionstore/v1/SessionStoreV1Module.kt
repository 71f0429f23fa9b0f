/*
 * Supplies a private SharedPreferences file and a SymmetricKeyStore built on it, where the file
 * name is produced at runtime by decodeString instead of appearing as a literal. decodeString
 * transforms a character table and a key through methods that RuntimeLoader fetches by reflection
 * and caches by integer id. It then rebuilds text from an index array read back to front. The
 * flag, table and key fields must be set by initDecoder, which the init block runs before either
 * provider can be called.
 */
package it.prima.sessionstore.v1

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Method
import o.Van
import o.getSingleton
import shared.DecodeCursor
import shared.RuntimeLoader
import shared.SymmetricKeyStore

object SessionStoreV1Module {

    /**
     * Running byte increments that decodeName adds to its starting value.
     */
    @JvmField
    val nameBytes = byteArrayOf()

    /**
     * useByteInput takes priority; when it is false, useCharInput chooses between the chars and
     * ints inputs in decodeString.
     */
    private var useByteInput = false
    private var charTable: CharArray? = null
    private var tableKey = 0
    private var useCharInput = false

    /**
     * Runs on first access to the object, so the decoder fields hold their values before any
     * provider runs.
     */
    init {
        initDecoder()
    }

    /**
     * The same Van value is on the sp parameter below, which ties this preferences instance to the
     * key store provider.
     */
    @Van(getDrawableState = "it.prima.symmetric_key_store")
    @getSingleton
    fun provideSymmetricKeyPreferences(context: Context): SharedPreferences {
        val out = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), null, 127, null, out)
        // The decoded name is interned and the file is opened with MODE_PRIVATE, which limits
        // access to this app.
        return context.getSharedPreferences((out[0] as String).intern(), Context.MODE_PRIVATE)
    }

    @getSingleton
    fun provideSymmetricKeyStore(
        context: Context,
        @Van(getDrawableState = "it.prima.symmetric_key_store")
        sp: SharedPreferences,
    ): SymmetricKeyStore {
        // sp is the instance from provideSymmetricKeyPreferences, matched through the shared Van
        // value.
        return SymmetricKeyStore.create(context, sp)
    }

    // Decodes an encoded string from one of the given index arrays into out[0].
    private fun decodeString(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
        val cursor = DecodeCursor()
        var table = charTable
        // When a table is set, each entry is replaced by the result of a reflectively invoked
        // method, so the lookups below use the transformed table.
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (index in 0 until length) {
                val value = table[index]
                val mappedValue: Char = try {
                    // The method is looked up only once per id and then reused; its name comes
                    // from decodeName.
                    var method: Any? = RuntimeLoader.methodCache.get(-1415014066)
                    if (method == null) {
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, nameOut)
                        method = (RuntimeLoader.loadClass(717, 3, 25428.toChar()) as Class<*>)
                            .getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache.put(-1415014066, method)
                    }
                    (method as Method).invoke(null, value.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                mapped[index] = mappedValue
            }
            table = mapped
        }
        // tableKey passes through another cached method, and the result is subtracted from every
        // character taken from the table.
        val key: Int = try {
            var method: Any? = RuntimeLoader.methodCache.get(207104026)
            if (method == null) {
                method = (RuntimeLoader.loadClass(2581, 35, 0.toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                RuntimeLoader.methodCache.put(207104026, method)
            }
            (method as Method).invoke(null, tableKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Bytes are read from the last one forward, with offset added to form the table index; for
        // a length of 3, result[0] uses bytes[2].
        if (useByteInput) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                advanceCursor(cursor)
            }
            out[0] = String(result)
            return
        }
        // Int input subtracts offset instead, and it advances the cursor directly rather than
        // through advanceCursor.
        if (!useCharInput) {
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index = cursor.index + 1
            }
            out[0] = String(result)
            return
        }
        // Char input uses each char's code minus offset as the table index.
        cursor.length = chars!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
            advanceCursor(cursor)
        }
        out[0] = String(result)
    }

    // Moves the cursor to the next position through the runtime-loaded method.
    private fun advanceCursor(cursor: DecodeCursor) {
        // The loops in decodeString end only if this call raises cursor.index; the cursor is
        // passed as both arguments.
        try {
            var method: Any? = RuntimeLoader.methodCache.get(-869451159)
            if (method == null) {
                method = (RuntimeLoader.loadClass(1323, 61, 0.toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                RuntimeLoader.methodCache.put(-869451159, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from nameBytes into out[0].
    private fun decodeName(start: Int, first: Byte, count: Short, out: Array<Any?>) {
        // Trace for the call in decodeString (start -1, first 0, count 0): position becomes 3,
        // value 120 and size 1, so one byte is stored and the method returns before reading
        // nameBytes.
        var position = start + 4
        var value = 120 - first * 4
        val size = 1 - count * 4
        val source = nameBytes
        val result = ByteArray(size)
        var index = 0
        while (true) {
            position++
            result[index] = value.toByte()
            if (++index == size) {
                // This String constructor sets each char's high byte to 0, so each byte becomes
                // one char.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            value += source[position]
        }
    }

    /**
     * With useByteInput set to true, decodeString always takes its byte branch.
     */
    private fun initDecoder() {
        useByteInput = true
        charTable = charArrayOf()
        tableKey = 2037784442
        useCharInput = true
    }
}
