/*
 * Reads and writes the JSON response of the substitute insurance mutation as a chain of nested
 * adapters. Data holds an optional Payload, and Payload requires one SubstituteInsurance object.
 * SubstituteInsurance reads __typename, then rewinds the reader and reads the same object again as
 * a success (quoteId) or failure (list of FailureItem) branch, depending on which type condition
 * matches. Writing mirrors this by emitting __typename followed by the fields of whichever branch
 * is set. The failure adapter computes its single field name at runtime with decode and keeps
 * mutable counters shared by all its calls.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object SubstituteInsuranceResponseAdapter {
    object Data : Adapter<SubstituteInsuranceMutation.Data> {
        val names: List<String> = listOf("")

        override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext, value: SubstituteInsuranceMutation.Data) {
            writer.name("")
            Adapters.nullable(Adapters.obj(Payload)).write(writer, customScalarAdapters, value.payload)
        }

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): SubstituteInsuranceMutation.Data {
            var payload: SubstituteInsuranceMutation.Payload? = null

            // The loop continues only while the reader reports index 0, the sole entry in names. A
            // repeated key overwrites the earlier value, and an absent key leaves payload null.
            while (reader.selectName(names) == 0) {
                // The nullable wrapper lets a JSON null payload be read as a Kotlin null instead
                // of failing.
                payload = Adapters.nullable(Adapters.obj(Payload)).read(reader, customScalarAdapters)
            }

            return SubstituteInsuranceMutation.Data(payload)
        }
    }

    object Payload : Adapter<SubstituteInsuranceMutation.Payload> {
        val names: List<String> = listOf(
            "substituteInsurance"
        )

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): SubstituteInsuranceMutation.Payload {
            var substituteInsurance: SubstituteInsuranceMutation.SubstituteInsurance? = null

            // As in Data, a repeated key keeps only the last object read.
            while (reader.selectName(names) == 0) {
                substituteInsurance = Adapters.obj(SubstituteInsurance, true).read(reader, customScalarAdapters)
            }

            // The field is required: the !! throws NullPointerException when the key was missing
            // or held null.
            return (SubstituteInsuranceMutation.Payload(
                substituteInsurance!!
            ))
        }

        override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext, value: SubstituteInsuranceMutation.Payload) {
            writer.name("substituteInsurance")
            Adapters.obj(SubstituteInsurance, true).write(writer, customScalarAdapters, value.substituteInsurance)
        }
    }

    /**
     * Maps the failure branch, an object with one field holding a list of FailureItem values. That
     * field name is not a literal: init and writeExtra both build it by calling decode with
     * arguments derived from platform API results.
     */
    object OnSubstituteInsuranceFailure : Adapter<SubstituteInsuranceMutation.OnSubstituteInsuranceFailure> {
        // Counters that only steer the obfuscated branches below.
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * Set only by initDecodeKey, which init calls before its decode call. It is passed as the
         * second argument of every per-character reflective call in decode.
         */
        private var decodeKey = 0
        private var callCounter = 0
        private var callParity = 0

        /**
         * Assigned once in init from the string decode leaves in out[0], interned before it is
         * wrapped in a one-element list.
         */
        val names: List<String>

        init {
            callParity = 1
            // This must run before decode, because decode reads decodeKey for each character.
            initDecodeKey()
            val maxVolume = AudioTrack.getMaxVolume()
            // rotation is the sign of AudioTrack.getMaxVolume(): 1 for positive, 0 for zero, -1
            // for negative. decode rotates only when it is positive.
            val rotation = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
            val length = 6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val chars = charArrayOf()
            val offset = 308 - View.resolveSize(0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(true, rotation, length, chars, offset, out)
            names = listOf((out[0] as String).intern())
            val step = callCounter + 63
            callParity = step % 128
            val parity = step % 2
        }

        // Decodes an obfuscated string into out[0].
        private fun decode(reverse: Boolean, rotation: Int, length: Int, chars: CharArray, offset: Int, out: Array<Any?>) {
            // decode returns nothing; its result is written into out[0]. For each index it stores
            // offset plus the input char's code, then replaces that with a char returned by a
            // cached reflective call given (char code, decodeKey). A second reflective call then
            // receives the DecodeState. The loop body never changes state.index itself, so
            // progress through the loop depends on that second call.
            val mod = 2 % 2
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounter + 121
                decodeParity = step % 128
                val parity = step % 2
                state.current = chars[state.index]
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encodedChar = decoded[position]
                val key = decodeKey
                val decodedChar = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encodedChar.code
                    // Method lookups are cached in methodCache under a fixed int key, so the class
                    // loading and getMethod work happens only on the first miss for that key.
                    var method = ContactCounterpartThankYouActivity.methodCache.get(458231033)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ContactCounterpartThankYouActivity.loadClass(2665
                                - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1), 30 - Color.blue(0),
                                TextUtils.indexOf("", "", 0).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(458231033, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps anything the target method throws, so the cause is rethrown
                    // to surface the original exception. The wrapper is used only when there is no
                    // cause.
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.loadClass(5469
                                - TextUtils.indexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) + 36,
                                View.MeasureSpec.getSize(0).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ContactCounterpartThankYouActivity.methodCache.put(-476659930, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // For a positive rotation the buffer is rotated left by shift places. With length 6
            // and shift 1, "abcdef" becomes "bcdefa": copy[0] lands at index 5 and copy[1..5] at
            // indices 0..4.
            if (rotation > 0) {
                val step = decodeCounter + 7
                decodeParity = step % 128
                val parity = step % 2
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // When reverse is set the buffer is mirrored into a new array. In the even branch each
            // slot i takes decoded[length - i - 1], so "abcdef" becomes "fedcba". The branch taken
            // depends on decodeParity, which is fixed for the whole loop.
            if (reverse) {
                val step = decodeParity + 3
                decodeCounter = step % 128
                val reversed: CharArray
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                // As in the first loop, state.index is advanced only through the reflective call
                // made with the state.
                while (state.index < length) {
                    val innerStep = decodeParity + 121
                    decodeCounter = innerStep % 128
                    if (innerStep % 2 != 0) {
                        reversed[state.index] = decoded[(length shr state.index) + 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                            if (method == null) {
                                method = (ContactCounterpartThankYouActivity.loadClass(5469
                                        - ImageFormat.getBitsPerPixel(0),
                                        35 - (ViewConfiguration.getTouchSlop() shr 8),
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-476659930, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = decoded[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ContactCounterpartThankYouActivity.methodCache.get(-476659930)
                            if (method == null) {
                                val classOffset = TextUtils.getCapsMode("", 0, 0) + 5470
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ContactCounterpartThankYouActivity.loadClass(classOffset,
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 34,
                                        ExpandableListView.getPackedPositionType(0L).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ContactCounterpartThankYouActivity.methodCache.put(-476659930, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                decoded = reversed
            }
            // The final chars are wrapped in a new String. Callers cast out[0] back to String.
            out[0] = String(decoded)
        }

        /**
         * callCounter is read but never assigned in this object, so it stays 0. step is therefore
         * 23, parity is 1, and the call returns normally after writeExtra.
         */
        override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext, value: SubstituteInsuranceMutation.OnSubstituteInsuranceFailure) {
            val mod = 2 % 2
            val step = callCounter + 23
            callParity = step % 128
            val parity = step % 2
            writeExtra(writer, customScalarAdapters, value)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * With callCounter at 0, step is 99, which is odd, so the direct return of readExtra is
         * the path taken.
         */
        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): SubstituteInsuranceMutation.OnSubstituteInsuranceFailure {
            val mod = 2 % 2
            val step = callCounter + 99
            callParity = step % 128
            if (step % 2 == 0) {
                readExtra(reader, customScalarAdapters)
                throw NullPointerException()
            }
            return readExtra(reader, customScalarAdapters)
        }

        @JvmStatic
        fun readExtra(reader: JsonReader3, customScalarAdapters: AdapterContext): SubstituteInsuranceMutation.OnSubstituteInsuranceFailure {
            val mod = 2 % 2
            var items: List<SubstituteInsuranceMutation.FailureItem>? = null
            // The counter updates inside the loop affect no value read or returned here. Only
            // items carries the result, and a repeated key keeps the last list.
            while (reader.selectName(names) == 0) {
                val step = callCounter + 119
                callParity = step % 128
                val parity = step % 2
                items = Adapters.list(FailureItemAdapter).readList(reader, customScalarAdapters)
                val endStep = callCounter + 31
                callParity = endStep % 128
                val endParity = endStep % 2
            }

            // items is required: the !! throws when the field never appeared.
            return SubstituteInsuranceMutation.OnSubstituteInsuranceFailure(
                items!!
            )
        }

        @JvmStatic
        fun writeExtra(writer: JsonWriter, customScalarAdapters: AdapterContext, value: SubstituteInsuranceMutation.OnSubstituteInsuranceFailure) {
            val mod = 2 % 2
            val step = callCounter + 101
            callParity = step % 128
            val parity = step % 2
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // rotation is the sign of ViewConfiguration.getGlobalActionKeyTimeout(), mapped to -1,
            // 0 or 1 in the same way as in init.
            val rotation = if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
            val length = 6 - View.MeasureSpec.getSize(0)
            val chars = charArrayOf()
            val offset = TextUtils.indexOf("", "", 0) + 308
            val out = arrayOfNulls<Any>(1)
            decode(true, rotation, length, chars, offset, out)
            // The computed name is interned and written as the key, followed by the whole item
            // list.
            writer.name((out[0] as String).intern())
            Adapters.list(FailureItemAdapter).writeList(writer, customScalarAdapters, value.items)
            val endStep = callCounter + 61
            callParity = endStep % 128
            val endParity = endStep % 2
        }

        /**
         * Called from init before decode, so the key is in place for the first per-character call.
         */
        internal fun initDecodeKey() {
            decodeKey = -2065595375
        }
    }

    /**
     * Maps the success branch, whose only field is quoteId. Its JSON form is read and written by
     * whatever adapter the context provides for QuoteIdType.type, looked up on every call.
     */
    object OnSubstituteInsuranceSuccess : Adapter<SubstituteInsuranceMutation.OnSubstituteInsuranceSuccess> {
        val names: List<String> = listOf(
            "quoteId"
        )

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): SubstituteInsuranceMutation.OnSubstituteInsuranceSuccess {
            return readQuote(reader, customScalarAdapters)
        }

        override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext, value: SubstituteInsuranceMutation.OnSubstituteInsuranceSuccess) {
            writeQuote(writer, customScalarAdapters, value)
        }

        @JvmStatic
        fun readQuote(reader: JsonReader3, customScalarAdapters: AdapterContext): SubstituteInsuranceMutation.OnSubstituteInsuranceSuccess {
            var quoteId: String? = null
            while (reader.selectName(names) == 0) {
                quoteId = customScalarAdapters.responseAdapterFor<String>(QuoteIdType.type).read(reader, customScalarAdapters)
            }

            // quoteId is required: the !! throws when the key was absent or the scalar adapter
            // produced null.
            return SubstituteInsuranceMutation.OnSubstituteInsuranceSuccess(
                quoteId!!
            )
        }

        @JvmStatic
        fun writeQuote(writer: JsonWriter, customScalarAdapters: AdapterContext, value: SubstituteInsuranceMutation.OnSubstituteInsuranceSuccess) {
            writer.name("quoteId")
            customScalarAdapters.responseAdapterFor<String>(QuoteIdType.type).write(writer, customScalarAdapters, value.quoteId)
        }
    }

    /**
     * Reads the union-like result: only __typename is matched by name, and the branch fields are
     * read afterwards by rewinding.
     */
    object SubstituteInsurance : Adapter<SubstituteInsuranceMutation.SubstituteInsurance> {
        val names: List<String> = listOf(
            "__typename"
        )

        override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): SubstituteInsuranceMutation.SubstituteInsurance {
            var __typename: String? = null
            var onSubstituteInsuranceSuccess: SubstituteInsuranceMutation.OnSubstituteInsuranceSuccess? = null
            var onSubstituteInsuranceFailure: SubstituteInsuranceMutation.OnSubstituteInsuranceFailure? = null

            while (reader.selectName(names) == 0) {
                __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
            }

            // Without __typename neither branch can be chosen, so reading fails with
            // IllegalStateException.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Adapters2.evaluate tests the typename against the set of allowed types, using the
            // request variables and context. The two conditions are checked independently, so a
            // typename matching neither leaves both branches null.
            if (Adapters2.evaluate(
                    Matcher2.Element(
                        ArrayValue(
                            setOf(
                                "SubstituteInsuranceSuccess"
                            )
                        )
                    ), customScalarAdapters.context.variables(), __typename, customScalarAdapters.context
                )
            ) {
                // The loop above has already consumed the object's fields, so the reader is
                // rewound before the success branch reads quoteId from the same object.
                reader.rewind()
                onSubstituteInsuranceSuccess = OnSubstituteInsuranceSuccess.readQuote(reader, customScalarAdapters)
            }
            if (Adapters2.evaluate(
                    Matcher2.Element(
                        ArrayValue(
                            setOf(
                                "SubstituteInsuranceFailure"
                            )
                        )
                    ), customScalarAdapters.context.variables(), __typename, customScalarAdapters.context
                )
            ) {
                // The reader is rewound again so the failure branch also starts from the beginning
                // of the object, whatever the success check consumed.
                reader.rewind()
                onSubstituteInsuranceFailure = OnSubstituteInsuranceFailure.readExtra(reader, customScalarAdapters)
            }

            return SubstituteInsuranceMutation.SubstituteInsurance(
                __typename,
                onSubstituteInsuranceSuccess,
                onSubstituteInsuranceFailure
            )
        }

        /**
         * Writes one flat object: __typename first, then the fields of each non-null branch
         * directly after it, with no nested key for the branch.
         */
        override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext, value: SubstituteInsuranceMutation.SubstituteInsurance) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
            if (value.onSubstituteInsuranceSuccess != null) {
                OnSubstituteInsuranceSuccess.writeQuote(writer, customScalarAdapters, value.onSubstituteInsuranceSuccess)
            }
            if (value.onSubstituteInsuranceFailure != null) {
                OnSubstituteInsuranceFailure.writeExtra(writer, customScalarAdapters, value.onSubstituteInsuranceFailure)
            }
        }
    }
}
