/*
 * Supplies Hilt singleton-component bindings for an OkHttpClient and an ApolloClient, each built
 * by an injected factory from an InsuranceGuarantee whose connection flags differ per method.
 * Alongside the providers sits a string decoder: initDecoder, run from the object's initializer,
 * sets a character table, a key and two mode flags. decode maps the input through that table,
 * minus a shift returned by a method found by reflection. Reflected helpers are cached in
 * ReflectionCache.methods under integer ids, so only the first call per id pays for the lookup.
 * Every public method also rewrites one of primaryCounter and secondaryCounter from the other plus
 * a constant, modulo 128.
 */
package it.prima.networking.di

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

import com.apollographql.apollo3.ApolloClient
import common.ClientFactory
import common.DecoderState
import common.InsuranceGuarantee
import common.ReflectionCache
import common.ServiceFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object NetworkingModule {

    const val NAME_SEED = 242

    @JvmField
    val nameTable: ByteArray? = byteArrayOf()

    /**
     * When non-null, decode passes each character of this table through a reflected helper into a
     * new array and indexes that copy, so the field itself is never overwritten.
     */
    private var charTable: CharArray? = null
    /**
     * decode checks useByteInput before useCharInput, so when both are true, as initDecoder leaves
     * them, the byte branch is the one that runs.
     */
    private var useCharInput = false
    private var useByteInput = false
    /**
     * Passed as the only argument to the reflected method whose Int result becomes the
     * per-character shift in decode.
     */
    private var decoderKey = 0
    private var decoderCounter = 0
    private var decoderStep = 1
    /**
     * Both counters stay in 0..127 because every write takes a sum modulo 128; for example, with
     * primaryCounter at 0 the initializer sets secondaryCounter to 109.
     */
    private var primaryCounter = 0
    private var secondaryCounter = 1

    init {
        // The decoder fields must be set before appendSuffix or decode reads them, so this call
        // comes first in the initializer.
        initDecoder()
        val next = primaryCounter + 109
        secondaryCounter = next % 128
    }

    fun appendSuffix(base: String): String {
        val builder = StringBuilder().append(base)
        val encoded = byteArrayOf()
        // Color.blue(0) is the blue channel of color 0, which is 0, so the offset passed to decode
        // is 127.
        val offset = 127 - Color.blue(0)
        val out = arrayOfNulls<Any>(1)
        decode(encoded, null, offset, null, out)
        // decode returns its text through out[0]; the value is interned before being appended to
        // base.
        val result = builder.append((out[0] as String).intern()).toString()
        val next = primaryCounter + 5
        secondaryCounter = next % 128
        return result
    }

    @Provides
    fun provideClient(factory: ClientFactory): OkHttpClient {
        val client = factory.create(
            InsuranceGuarantee(
                connectionIsMobile = false,
                connectionIsVpn = false
            )
        )
        val next = secondaryCounter + 103
        primaryCounter = next % 128
        return client
    }

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    fun provideClientWithoutWifi(factory: ClientFactory): OkHttpClient {
        val client = factory.create(
            InsuranceGuarantee(
                connectionIsMobile = false,
                connectionIsVpn = false,
                connectionIsWifi = false
            )
        )
        val next = primaryCounter + 45
        secondaryCounter = next % 128
        return client
    }

    @Provides
    @Singleton
    fun provideDefault(factory: ServiceFactory): ApolloClient {
        val service = factory.create(InsuranceGuarantee())
        val next = primaryCounter + 67
        secondaryCounter = next % 128
        return service
    }

    // Decodes an obfuscated string into out[0]; hidden helper methods are looked up by id and cached.
    private fun decode(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
        val state = DecoderState()
        var table = charTable
        // Both parity branches allocate an array of the table's size, so the parity only changes
        // decoderCounter.
        if (table != null) {
            var step = decoderStep
            val first = step + 65
            decoderCounter = first % 128
            val length: Int
            val transformed: CharArray
            if (first % 2 != 0) {
                length = table.size
                transformed = CharArray(length)
            } else {
                length = table.size
                transformed = CharArray(length)
            }
            step += 83
            decoderCounter = step % 128
            var position = 0
            while (position < length) {
                val current = table[position]
                val converted = try {
                    val args = arrayOf<Any?>(current.code)
                    // On a cache miss, the helper class is loaded, the method name is built by
                    // decodeName, and the Method is stored under this id so later characters reuse
                    // it.
                    var method = ReflectionCache.methods.get(-1415014066)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val helperClass = ReflectionCache.loadClass(
                            718 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            KeyEvent.getDeadChar(0, 0) + 3,
                            (25427 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero.toShort(), name)
                        method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1415014066, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error, falling back to e when
                    // there is no cause.
                    throw e.cause ?: e
                }
                transformed[position] = converted
                position++
                decoderCounter = (decoderStep + 37) % 128
            }
            table = transformed
        }
        // The shift is computed once per call from decoderKey, then taken from every looked-up
        // table character.
        val shift = try {
            val args = arrayOf<Any?>(decoderKey)
            var method = ReflectionCache.methods.get(207104026)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionCache.loadClass(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2581,
                    KeyEvent.getDeadChar(0, 0) + 35,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(207104026, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Output position i reads bytes[length-1-i] plus offset as a table index, so the input is
        // read back to front; with three bytes, result[0] comes from bytes[2]. This loop does not
        // advance state.index itself; it relies on the reflected call that receives state.
        if (useByteInput) {
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-869451159)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.resolveSize(0, 0) + 1323,
                            View.getDefaultSize(0, 0) + 61,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-869451159, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Reached only when useByteInput is false.
        if (useCharInput) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // With decoderStep at 1, step is 126, which is even, so the odd branch is skipped
                // and the reversed read below runs.
                val step = decoderStep + 125
                decoderCounter = step % 128
                if (step % 2 != 0) {
                    val index = state.index
                    result[index] = (table!![chars[0 % state.index].code * offset].code ushr shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-869451159)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1323,
                                61 - Color.green(0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-869451159, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Mirrors the byte branch but subtracts offset from the character code before
                // indexing the table.
                result[state.index] =
                    (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-869451159)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1322 - android.os.Process.getGidForName(""),
                            TextUtils.getTrimmedLength("") + 61,
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-869451159, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Used when neither input flag is set; reads ints back to front and advances the index
        // itself through next.
        var next = 0
        state.length = ints!!.size
        val result = CharArray(state.length)
        while (true) {
            state.index = next
            if (state.index >= state.length) {
                break
            }
            result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
            next = state.index + 1
        }
        out[0] = String(result)
    }

    // Builds a name from the byte table into out[0].
    private fun decodeName(seed: Byte, lengthSeed: Short, offsetSeed: Short, out: Array<Any?>) {
        var index = 3 - offsetSeed * 4
        var value = 120 - seed * 2
        val length = 1 - lengthSeed * 2
        val table = nameTable
        val result = ByteArray(length)
        var position: Int
        // Without a table, the running value starts from index plus length instead of the seed.
        if (table == null) {
            value = index + length
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val nextPosition = position + 1
            result[position] = value.toByte()
            if (nextPosition == length) {
                // This String constructor takes 0 as the high byte of every char, so each byte
                // becomes one char in 0..255 with no charset decoding; negative bytes land in
                // 128..255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            index++
            value += table!![index]
            position = nextPosition
        }
    }

    @JvmStatic
    internal fun initDecoder() {
        useByteInput = true
        charTable = charArrayOf()
        decoderKey = 2037784417
        useCharInput = true
    }
}
