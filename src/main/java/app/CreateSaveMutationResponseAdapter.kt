/*
 * Converts the result of a create-save mutation between typed objects and a streaming reader (raa)
 * and writer (dismiss), one o7 adapter per nested object. Reading goes from Data through Me and
 * CreateSave, then into either the failure adapter or the success adapter; the success path goes
 * on through Save into the SaveDetailsImpl fragment adapter. Every read loops while the reader
 * returns 0 for the adapter's single-entry responseNames, so a repeated field keeps its last
 * value. Writing mirrors this: each adapter writes a field name with onActivityResized and then
 * its value through the matching o4d adapter. The failure adapter keeps mutable key and counter
 * fields in its singleton, and initKeys must fill them before decode runs.
 */
package app

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Collections
import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa
import o.startAppDetailsActivity

object CreateSaveMutationResponseAdapter {
    /**
     * Adapter for the success branch; its one field "save" is required, so reading it never yields
     * a null save.
     */
    object OnCreateSaveResponseSuccess : o7<CreateSaveMutation.OnCreateSaveResponseSuccess> {
        /**
         * The single name offered to the reader, so index 0 in the read loop means the reader is
         * positioned on "save".
         */
        @JvmField
        val responseNames: List<String> = Collections.singletonList("save")

        /**
         * The o7 write entry point forwards to the static write, so interface callers and
         * CreateSave's direct call share one code path.
         */
        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: CreateSaveMutation.OnCreateSaveResponseSuccess) {
            write(writer, context, value)
        }

        /**
         * The o7 read entry point forwards to the static read for the same reason as the write
         * entry point.
         */
        override fun extraCallback(reader: raa, context: p6c): CreateSaveMutation.OnCreateSaveResponseSuccess {
            return read(reader, context)
        }

        @JvmStatic
        fun read(reader: raa, context: p6c): CreateSaveMutation.OnCreateSaveResponseSuccess {
            // Stays null if the reader never reports index 0, and the !! below then throws a
            // NullPointerException for a response without "save".
            var save: CreateSaveMutation.Save? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                // The Save adapter is wrapped by o4d.extraCallback with flag true; write uses the
                // same wrapping so both directions treat the value alike.
                save = o4d.extraCallback(Save, true).extraCallback(reader, context)
            }
            return CreateSaveMutation.OnCreateSaveResponseSuccess(save!!)
        }

        @JvmStatic
        fun write(
            writer: dismiss,
            context: p6c,
            value: CreateSaveMutation.OnCreateSaveResponseSuccess
        ) {
            // The field name is emitted before its value, the order every write in this file
            // follows.
            writer.onActivityResized("save")
            o4d.extraCallback(Save, true).ICustomTabsCallback(writer, context, value.save)
        }
    }

    /**
     * Reads __typename and then passes the same object to the SaveDetailsImpl fragment adapter, so
     * one JSON object fills both the typename and saveDetails.
     */
    object Save : o7<CreateSaveMutation.Save> {
        @JvmField
        val responseNames: List<String> = Collections.singletonList("__typename")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: CreateSaveMutation.Save) {
            writer.onActivityResized("__typename")
            // o4d.onMessageChannelReady is the string adapter used for __typename in both
            // directions throughout the file.
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.__typename)
            // The fragment's fields are written directly after __typename, with no field name of
            // their own, into the same object.
            SaveDetailsImpl.ResponseAdapter.write(writer, context, value.saveDetails)
        }

        override fun extraCallback(reader: raa, context: p6c): CreateSaveMutation.Save {
            var typename: String? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, context)
            }
            // Called after the typename loop and before the fragment adapter reads, the same
            // sequence CreateSave uses before each branch read.
            reader.ICustomTabsCallbackStubProxy()
            val saveDetails = SaveDetailsImpl.ResponseAdapter.read(reader, context)
            // A missing __typename leaves typename null, and the !! throws here.
            return CreateSaveMutation.Save(typename!!, saveDetails)
        }
    }

    /**
     * Root adapter with one field, "me", which may be null: there is no !!, so an absent field
     * gives Data(null).
     */
    object Data : o7<CreateSaveMutation.Data> {
        @JvmField
        val responseNames: List<String> = Collections.singletonList("me")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: CreateSaveMutation.Data) {
            writer.onActivityResized("me")
            // me is written through the nullable wrapper (extraCallbackWithResult) around the Me
            // adapter, matching the read below.
            o4d.extraCallbackWithResult(o4d.extraCallback(Me)).ICustomTabsCallback(writer, context, value.me)
        }

        override fun extraCallback(reader: raa, context: p6c): CreateSaveMutation.Data {
            var me: CreateSaveMutation.Me? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                me = o4d.extraCallbackWithResult(o4d.extraCallback(Me)).extraCallback(reader, context)
            }
            return CreateSaveMutation.Data(me)
        }
    }

    /**
     * Holds the nullable createSave result under the single field name "createSave".
     */
    object Me : o7<CreateSaveMutation.Me> {
        @JvmField
        val responseNames: List<String> = Collections.singletonList("createSave")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: CreateSaveMutation.Me) {
            writer.onActivityResized("createSave")
            // Same layering as Data, except the inner adapter is built with flag true, as for
            // Save.
            o4d.extraCallbackWithResult(o4d.extraCallback(CreateSave, true)).ICustomTabsCallback(writer, context, value.createSave)
        }

        override fun extraCallback(reader: raa, context: p6c): CreateSaveMutation.Me {
            var createSave: CreateSaveMutation.CreateSave? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                createSave = o4d.extraCallbackWithResult(o4d.extraCallback(CreateSave, true)).extraCallback(reader, context)
            }
            return CreateSaveMutation.Me(createSave)
        }
    }

    /**
     * Union-like result: __typename is always read, and each branch is filled only when the type
     * check for that branch passes.
     */
    object CreateSave : o7<CreateSaveMutation.CreateSave> {
        @JvmField
        val responseNames: List<String> = Collections.singletonList("__typename")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: CreateSaveMutation.CreateSave) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.__typename)
            // Whichever branches are non-null are written after __typename; if both are set, the
            // failure fields come first.
            if (value.onCreateSaveResponseFailure != null) {
                OnCreateSaveResponseFailure.write(writer, context, value.onCreateSaveResponseFailure)
            }
            if (value.onCreateSaveResponseSuccess != null) {
                OnCreateSaveResponseSuccess.write(writer, context, value.onCreateSaveResponseSuccess)
            }
        }

        /**
         * Both branches start null, and a typename that matches neither check returns CreateSave
         * with only the typename set.
         */
        override fun extraCallback(reader: raa, context: p6c): CreateSaveMutation.CreateSave {
            var typename: String? = null
            var success: CreateSaveMutation.OnCreateSaveResponseSuccess? = null
            var result: CreateSaveMutation.OnCreateSaveResponseFailure? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, context)
            }
            // Unlike the other adapters, a missing typename here gives an IllegalStateException
            // with a message rather than a NullPointerException from !!.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            val failureTypes = arrayOf("CreateSaveResponseFailure")
            // p4.extraCallbackWithResult receives the candidate type names, the read typename and
            // values from context.ICustomTabsCallback; a true result reads the failure fragment
            // from the same object.
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(failureTypes))), context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                result = OnCreateSaveResponseFailure.read(reader, context)
            }
            val successTypes = arrayOf("CreateSaveResponseSuccess")
            // This check is independent of the one above, so if both return true, both branches
            // are read one after the other.
            if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(successTypes))), context.ICustomTabsCallback.extraCallback(), typename, context.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                success = OnCreateSaveResponseSuccess.read(reader, context)
            }
            // Constructor order is typename, failure, success, which differs from the order of the
            // local declarations.
            return CreateSaveMutation.CreateSave(typename, result, success)
        }
    }

    /**
     * Adapter for the failure branch, whose only field is a required list of strings; its field
     * name is not written literally but produced by decode at runtime.
     */
    object OnCreateSaveResponseFailure : o7<CreateSaveMutation.OnCreateSaveResponseFailure> {
        // XOR mask applied to the encoded name data and to the key values below
        private const val XOR_KEY = -0x6e5ec83879c916d6L

        // Opaque control-flow counters
        private var decodeCounter: Int = 0
        /**
         * decodeCounter, decodeState, flowState and flowCounter are rewritten modulo 128 by almost
         * every method, so their values depend on the order and number of calls.
         */
        private var decodeState: Int = 1
        /**
         * seedKey, lengthKey and indexKey are set by initKeys; lengthKey and indexKey are XORed
         * with XOR_KEY before use as a length term or array offset.
         */
        private var seedKey: Int = 0
        private var lengthKey: Int = 0
        private var indexKey: Int = 0
        /**
         * decode reads encodedShorts only when encodedBytes is null; initKeys sets only
         * encodedBytes.
         */
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = null
        private var flowState: Int = 0
        private var flowCounter: Int = 1

        /**
         * Assigned exactly once in init from decode's output, so it is usable only after the
         * object initializer has finished.
         */
        @JvmField
        val responseNames: List<String>

        init {
            // Must run first because decode reads the key fields and encodedBytes that initKeys
            // assigns.
            initKeys()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The argument is -730614270 minus the sign of the scroll friction, for example
            // -730614271 when the friction is positive.
            val key = -730614270 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val complexToFloat = TypedValue.complexToFloat(0)
            val mask = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte()
            val shift = (ExpandableListView.getPackedPositionType(0L) + 80).toShort()
            val offset = AndroidCharacter.getMirror('0').code - 1906215793
            val lengthSeed = -99 - KeyEvent.getDeadChar(0, 0)
            val decoded = arrayOfNulls<Any>(1)
            // decode writes its result into decoded[0] rather than returning it.
            decode(key, mask, shift, offset, lengthSeed, decoded)
            // The decoded text is interned and stored as the only response name.
            responseNames = Collections.singletonList((decoded[0] as String).intern())
            val step = flowState + 125
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: CreateSaveMutation.OnCreateSaveResponseFailure) {
            val step = flowState + 115
            flowCounter = step % 128
            // The o7 write entry point forwards to the static write; the counter updates around
            // the call do not affect what is written.
            write(writer, context, value)
            val nextStep = flowState + 37
            flowCounter = nextStep % 128
        }

        override fun extraCallback(reader: raa, context: p6c): CreateSaveMutation.OnCreateSaveResponseFailure {
            val step = flowCounter + 39
            flowState = step % 128
            // The o7 read entry point delegates to the static read for the actual parsing.
            val result = read(reader, context)
            val nextStep = flowCounter + 101
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        @JvmStatic
        fun read(reader: raa, context: p6c): CreateSaveMutation.OnCreateSaveResponseFailure {
            val step = flowState + 79
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Stays null if the field is absent, and the !! below then throws a
            // NullPointerException.
            var values: List<String>? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                val loopStep = flowState + 45
                flowCounter = loopStep % 128
                if (loopStep % 2 == 0) {
                    o4d.onActivityLayout(o4d.onMessageChannelReady).extraCallbackWithResult(reader, context)
                    throw NullPointerException()
                }
                // The list is read through o4d.onActivityLayout wrapped around the string adapter,
                // so each element is parsed as a string.
                values = o4d.onActivityLayout(o4d.onMessageChannelReady).extraCallbackWithResult(reader, context)
            }
            return CreateSaveMutation.OnCreateSaveResponseFailure(values!!)
        }

        @JvmStatic
        fun write(
            writer: dismiss,
            context: p6c,
            value: CreateSaveMutation.OnCreateSaveResponseFailure
        ) {
            val step = flowCounter + 109
            flowState = step % 128
            // write recomputes the field name with decode instead of reading responseNames, using
            // its own platform-derived arguments.
            val maxVolume = AudioTrack.getMaxVolume()
            val key = -730614270 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val mask = TextUtils.indexOf("", "").toByte()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val shift = ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 79).toShort()
            val offset = -1906215745 - TextUtils.indexOf("", "", 0)
            val lengthSeed = -99 - View.MeasureSpec.getSize(0)
            val decoded = arrayOfNulls<Any>(1)
            decode(key, mask, shift, offset, lengthSeed, decoded)
            // The decoded name is interned and written as the field name before the list.
            writer.onActivityResized((decoded[0] as String).intern())
            // The list is written through the same wrapped string adapter that read uses, called
            // via its onActivityLayout method.
            o4d.onActivityLayout(o4d.onMessageChannelReady).onActivityLayout(writer, context, value.values)
            val nextStep = flowState + 83
            flowCounter = nextStep % 128
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(key: Int, mask: Byte, shift: Short, offset: Int, lengthSeed: Int, out: Array<Any?>) {
            // DecoderState holds index, current, previous and count, shared between the reflective
            // call "H" and the character loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from static method "A" called reflectively with (lengthSeed,
            // lengthKey); the Method is cached under 2109930607.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                // The cache is filled only on a miss, so reflection lookup happens only the first
                // time.
                var method: Any? = DecoderRuntime.methodCache.get(2109930607)
                if (method == null) {
                    val classId = 2482 - KeyEvent.normalizeMetaState(0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (DecoderRuntime.loadClass(
                        classId,
                        27 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(2109930607, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the cause of a reflective failure when present, so callers see the
                // underlying exception instead of the wrapper.
                throw e.cause ?: e
            }
            // A length of -1 selects a second computation of the length; extraStep is also added
            // to the start index later.
            val extraStep = if (length == -1) 1 else 0
            if (extraStep != 0) {
                val step = decodeCounter + 93
                var stepValue = step % 128
                decodeState = stepValue
                // Each byte is mapped through reflective method "D"; the mapped copy only decides
                // the branch, since the length below reads encodedBytes itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    stepValue += 57
                    decodeCounter = stepValue % 128
                    val size = bytes.size
                    val decodedBytes = ByteArray(size)
                    for (index in 0 until size) {
                        val raw = bytes[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = DecoderRuntime.methodCache.get(-1521641002)
                            if (method == null) {
                                method = (DecoderRuntime.loadClass(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 258,
                                    TextUtils.lastIndexOf("", '0') + 31,
                                    (ExpandableListView.getPackedPositionChild(0L) + 26708).toChar()
                                ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache.put(-1521641002, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedBytes[index] = decodedByte
                    }
                    bytes = decodedBytes
                }
                if (bytes != null) {
                    val original = encodedBytes
                    val indexKeyValue = indexKey
                    // The index comes from the same "A" method with (offset, indexKey) and shares
                    // cache key 2109930607 with the length lookup.
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKeyValue
                        args[0] = offset
                        var method: Any? = DecoderRuntime.methodCache.get(2109930607)
                        if (method == null) {
                            val classId = 2482 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val nameLength = MotionEvent.axisFromString("") + 28
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (DecoderRuntime.loadClass(
                                classId,
                                nameLength,
                                (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(2109930607, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the byte at index XORed with XOR_KEY, plus lengthKey XORed with
                    // XOR_KEY, with the sum truncated to a byte.
                    length = ((original!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short-array variant reads at offset plus the XORed indexKey and
                    // truncates the sum to a short.
                    length = ((encodedShorts!![offset + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                val step = decodeCounter + 41
                decodeState = step % 128
                // Start position for reading; the loop then walks the array backwards through
                // state.index--.
                state.index = offset + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + extraStep
                val seedKeyValue = seedKey
                // Method "H" receives the state, key, seedKey and builder, and state.current is
                // then appended to the StringBuilder it returns as the first character.
                val first = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedKeyValue
                    args[1] = key
                    args[0] = state
                    var method: Any? = DecoderRuntime.methodCache.get(-179246529)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (DecoderRuntime.loadClass(
                            2665 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            30 - View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("H", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        DecoderRuntime.methodCache.put(-179246529, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current.code
                // This XORed copy is only checked for null to set useBytes; the loop XORs
                // encodedBytes again directly.
                var bytes = encodedBytes
                if (bytes != null) {
                    val counterValue = decodeCounter
                    val firstStep = counterValue + 15
                    decodeState = firstStep % 128
                    val size = bytes.size
                    val decodedBytes = ByteArray(size)
                    val secondStep = counterValue + 3
                    decodeState = secondStep % 128
                    for (index in 0 until size) {
                        decodedBytes[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decodedBytes
                }
                val useBytes: Int
                if (bytes != null) {
                    val byteStep = decodeCounter + 113
                    decodeState = byteStep % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Count starts at 1 because one character is already appended, so the loop adds
                // length minus 1 more and the result has length characters.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val encodedByte = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous character code plus ((byte + shift)
                        // truncated, XOR mask), for example previous 100 and a term of 5 give 105.
                        state.current = (state.previous + ((encodedByte + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encodedShort = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // Same running sum as the byte branch, but the intermediate value is
                        // truncated to a short.
                        state.current = (state.previous + ((encodedShort + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current.code
                    state.count++
                }
            }
            // out[0] is always assigned, even when decoding was skipped.
            out[0] = builder.toString()
        }

        /**
         * Sets the constant keys and byte table; init calls it before the first decode.
         */
        @JvmStatic
        fun initKeys() {
            indexKey = -139959701
            lengthKey = -2043221693
            seedKey = -1380277426
            encodedBytes = byteArrayOf(-101, -103, -121, -102, -105, 42)
        }
    }
}
