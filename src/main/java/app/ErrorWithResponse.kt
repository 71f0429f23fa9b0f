/*
 * Turns a server error body into a parcelable exception that holds the HTTP status code, the raw
 * JSON, a message and a list of FieldError entries. The public constructor and fromJson both go
 * through parse, which reads error.message and the optional fieldErrors array. parseSafe instead
 * fixes the status at 422 and reads a top-level array whose key comes from decode, picking a
 * message from the list or the array's first element. findFieldError searches the stored list,
 * including nested entries. Parcel reading and writing must keep the same field order, and the
 * companion counters are mutable state shared by every call.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ErrorWithResponse : Exception, Parcelable {
    /**
     * Overrides Throwable.message, so getMessage returns this field and not the superclass detail,
     * which stays null because every constructor calls super() with no message.
     */
    override var message: String? = null
        private set
    /**
     * Stays null until parsing assigns it, so readers must handle a null list as well as an empty
     * one.
     */
    internal var fieldErrors: List<FieldError>? = null
        private set
    /**
     * Kept only so the raw body travels with the object through a Parcel.
     */
    private var jsonString: String? = null
    /**
     * Stays 0 for objects built by fromJson, because the private constructor never assigns it.
     */
    internal var statusCode: Int = 0
        private set

    /**
     * Used by fromJson and parseSafe, which fill the fields themselves after construction.
     */
    private constructor() : super()

    /**
     * Never throws on malformed JSON; with a null body parse does nothing, so message and
     * fieldErrors remain null.
     */
    constructor(statusCode: Int, jsonString: String?) : super() {
        this.statusCode = statusCode
        this.jsonString = jsonString

        try {
            parse(jsonString)
        } catch (e: JSONException) {
            // Also overwrites any message that parse set before it failed on a later step, so a
            // partial parse is never exposed.
            this.message = "Parsing error response failed"
            this.fieldErrors = ArrayList()
        }

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other corrupts every later field.
     */
    protected constructor(inParcel: Parcel) : super() {
        statusCode = inParcel.readInt()
        message = inParcel.readString()
        jsonString = inParcel.readString()
        // Rebuilds the list written by writeTypedList, creating each element with
        // FieldError.CREATOR.
        fieldErrors = inParcel.createTypedArrayList(FieldError.CREATOR)
    }

    @Throws(JSONException::class)
    private fun parse(jsonString: String?) {
        if (jsonString != null) {
            val errorObj = JSONObject(jsonString)
            val error = errorObj.getJSONObject("error")
            message = error.getString("message")

            val fieldErrorsArray = errorObj.optJSONArray("fieldErrors")
            fieldErrors = FieldError.fromJsonArray(fieldErrorsArray)
        }
    }

    /**
     * Walks the list in order and checks each entry before its nested errors, so the first match
     * in depth-first order wins. A null list or no match returns null. For example, with [a(nested
     * [b])] a search for "b" misses a, then finds b through a.findFieldError.
     */
    fun findFieldError(name: String): FieldError? {
        if (fieldErrors == null) {
            return null
        }

        fieldErrors!!.let {
            for (fieldError in it) {
                if (fieldError.name == name) {
                    return fieldError
                }
                if (fieldError.fieldErrors != null) {
                    val nested = fieldError.findFieldError(name)
                    if (nested != null) {
                        return nested
                    }
                }
            }
        }

        return null
    }

    /**
     * trimIndent removes the blank first and last lines and the shared indentation, and the list
     * is appended straight after the message with no separator. For example status 400, message
     * "Bad" and a null list give "ErrorWithResponse (400): Badnull".
     */
    override fun toString(): String {
        return ("\n"
                + "            ErrorWithResponse (" + statusCode + "): " + message
                + fieldErrors + "\n"
                + "        ").trimIndent()
    }

    /**
     * The write order here defines the read order used by the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(message)
        dest.writeString(jsonString)
        dest.writeTypedList(fieldErrors)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorWithResponse> = object : Parcelable.Creator<ErrorWithResponse> {
            override fun createFromParcel(dest: Parcel): ErrorWithResponse {
                return ErrorWithResponse(dest)
            }

            override fun newArray(size: Int): Array<ErrorWithResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Byte source for decodeName; a null value there makes decodeName take a different start
         * value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_BYTE_SEED = 230

        // Control-flow counters; they only feed the parity checks below.
        private var decodeCounterEven = 0
        private var decodeCounterOdd = 1
        private var parseCounterEven = 0
        private var parseCounterOdd = 1

        /**
         * Characters that decode maps one by one before using them as its lookup grid.
         */
        private val encodedAlphabet: CharArray? = charArrayOf()
        private val encodedWidth = '\uf82b'

        /**
         * Parses the JSON error response.
         *
         * @param json JSON from server in string form
         * @throws JSONException If parsing fails
         * @return The created object
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(json: String?): ErrorWithResponse {
            // Unlike the public constructor, nothing catches JSONException here, so callers get
            // the exception, and statusCode remains 0.
            val response = ErrorWithResponse().apply {
                jsonString = json
                parse(json)
            }

            // Only advances the shared counter; the returned object does not depend on it.
            val counter = parseCounterEven + 39
            parseCounterOdd = counter % 128
            return response
        }

        /**
         * Parses the JSON error response without throwing on an invalid response.
         * The object can be inspected after it has been created.
         *
         * @param json JSON from server in string form
         * @return The object which either was parsed correctly or not
         */
        fun parseSafe(json: String?): ErrorWithResponse {
            // Holds the message read from the first array element, or null when no element is
            // read.
            var message: String? = null
            val response = ErrorWithResponse()
            response.jsonString = json
            // Every object from this path reports 422, whatever the body contains.
            response.statusCode = 422

            try {
                val fieldErrorsArray: JSONArray?
                if (json != null) {
                    val errorObj = JSONObject(json)
                    val keyLength = 6 - Gravity.getAbsoluteGravity(0, 0)
                    val encodedKey = charArrayOf()
                    val keyShift = (64 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
                    val key = arrayOfNulls<Any>(1)
                    // decode writes the lookup key into key[0]; getJSONArray then throws
                    // JSONException if the body has no array under that key, which lands in the
                    // catch below.
                    decode(keyLength, encodedKey, keyShift, key)
                    fieldErrorsArray = errorObj.getJSONArray((key[0] as String).intern())
                } else {
                    fieldErrorsArray = null
                }
                // The array may be null here when the body was null.
                response.fieldErrors = FieldError.fromJsonArraySafe(fieldErrorsArray)
                val fieldErrors = response.fieldErrors
                // A non-empty list gets a fixed message, while a null or empty list falls through
                // to reading the raw array.
                if (!(fieldErrors?.isEmpty() ?: true)) {
                    response.message = "Input is invalid."
                    val counter = parseCounterOdd + 9
                    parseCounterEven = counter % 128
                } else {
                    val counter = parseCounterOdd + 125
                    parseCounterEven = counter % 128
                    if (counter % 2 != 0) {
                        43 / 0
                    }
                    if (fieldErrorsArray != null) {
                        // getJSONObject(0) throws JSONException on an empty array, so an empty
                        // array ends in the generic failure message rather than a null one.
                        val firstError = fieldErrorsArray.getJSONObject(0)
                        if (firstError != null) {
                            message = firstError.getString("message")
                            val nextCounter = parseCounterEven + 123
                            parseCounterOdd = nextCounter % 128
                        }
                    }
                    // message remains null when no array was read.
                    response.message = message
                }
            } catch (e: JSONException) {
                // Any JSONException in the steps above resets both fields, so the caller still
                // gets an object with status 422.
                response.message = "Parsing error response failed"
                response.fieldErrors = ArrayList()
            }
            val counter = parseCounterOdd + 41
            parseCounterEven = counter % 128
            return response
        }

        // Rebuilds an obfuscated string from character pairs, using an alphabet and
        // pair lookups provided by reflectively resolved methods.
        private fun decode(length: Int, encoded: CharArray, shift: Byte, out: Array<Any?>) {
            // state carries the current pair's characters, their grid rows and columns, and the
            // position in the input, and it is passed to the reflected lookup methods.
            val state = DecodeState()
            // When the alphabet exists, each character is mapped through a reflected static method
            // that takes an int and returns a char, and the mapped copy replaces the alphabet.
            var alphabet = encodedAlphabet
            if (alphabet != null) {
                val counter = decodeCounterOdd + 3
                decodeCounterEven = counter % 128
                val size = alphabet.size
                val transformed = CharArray(size)
                for (position in 0 until size) {
                    val c = alphabet[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is cached in ClassResolver.methodCache under a fixed key, so
                        // the class and name are resolved only on the first call.
                        var method = ClassResolver.methodCache[351155013]
                        if (method == null) {
                            val resolved = ClassResolver.resolveClass(
                                1084 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                36 - TextUtils.indexOf("", '0', 0, 0),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                            ) as Class<*>
                            val nameOffset: Byte = -1
                            val nameSeed = (nameOffset + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameOffset, nameSeed.toShort(), nameSeed, name)
                            method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[351155013] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    transformed[position] = charValue
                }
                alphabet = transformed
            }

            // Derives the grid width by passing encodedWidth through the same mapping method; it
            // shares the cache key with the loop above, so whichever path resolved the method
            // first is reused.
            val width: Int = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method = ClassResolver.methodCache[351155013]
                if (method == null) {
                    val resolved = ClassResolver.resolveClass(
                        1084 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 37,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    ) as Class<*>
                    val nameOffset: Byte = -1
                    val nameSeed = (nameOffset + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameOffset, nameSeed.toShort(), nameSeed, name)
                    method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[351155013] = method
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // For an odd length the last character is decoded alone by subtracting shift, leaving
            // an even count for the pair loop.
            val result = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                val counter = decodeCounterEven + 61
                decodeCounterOdd = counter % 128
                if (counter % 2 == 0) {
                    pairLength = length + 39
                    result[pairLength] = encoded[pairLength] - shift.toInt()
                } else {
                    pairLength = length - 1
                    result[pairLength] = encoded[pairLength] - shift.toInt()
                }
            } else {
                pairLength = length
            }

            // Processes the input two characters at a time; fewer than two characters skip the
            // loop.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    val counter = decodeCounterEven + 125
                    decodeCounterOdd = counter % 128
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Equal characters cannot be placed as a pair in the grid, so each is decoded
                    // by subtracting shift.
                    if (state.first == state.second) {
                        val sameCounter = decodeCounterEven + 25
                        decodeCounterOdd = sameCounter % 128
                        if (sameCounter % 2 == 0) {
                            result[state.index] = (state.first.code shr shift.toInt()).toChar()
                            result[state.index shr 1] = (state.second.code % shift).toChar()
                        } else {
                            result[state.index] = state.first - shift.toInt()
                            result[state.index + 1] = state.second - shift.toInt()
                        }
                        val nextCounter = decodeCounterEven + 109
                        decodeCounterOdd = nextCounter % 128
                    } else {
                        // A reflected method receives the state and width and returns a value
                        // compared with state.col2 to pick the decoding case.
                        val found: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            )
                            var method = ClassResolver.methodCache[1764980665]
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ClassResolver.resolveClass(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3472,
                                    (ViewConfiguration.getTouchSlop() shr 8) + 6,
                                    (52888 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                                ) as Class<*>)
                                    .getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                ClassResolver.methodCache[1764980665] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (found == state.col2) {
                            val sourceIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state, width, width,
                                    state, width, state
                                )
                                var method = ClassResolver.methodCache[-668223024]
                                if (method == null) {
                                    val complex = TypedValue.complexToFloat(0)
                                    val resolved = ClassResolver.resolveClass(
                                        1543 - AndroidCharacter.getMirror('0').code,
                                        KeyEvent.getModifierMetaStateMask().toByte() + 48,
                                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
                                    ) as Class<*>
                                    val nameOffset: Byte = -1
                                    val nameSeed = (nameOffset + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameOffset, nameSeed.toShort(), (nameSeed + 1).toByte(), name)
                                    method = resolved.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ClassResolver.methodCache[-668223024] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid cells are stored row by row, so the index is row * width + col;
                            // with width 5, row 2 and column 1 give 11.
                            val secondIndex = state.row2 * width + state.col2
                            result[state.index] = alphabet!![sourceIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.row1 == state.row2) {
                            val rowCounter = decodeCounterEven + 109
                            decodeCounterOdd = rowCounter % 128
                            // A shared row moves each column one step left with wraparound: with
                            // width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            val firstIndex = state.row1 * width + state.col1
                            val secondIndex = state.row2 * width + state.col2
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the two characters swap columns, so each keeps its own row
                            // and takes the other's column.
                            val firstIndex = state.row1 * width + state.col2
                            val secondIndex = state.row2 * width + state.col1
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            for (position in 0 until length) {
                // XOR with a fixed mask is applied last to every position, including the odd
                // trailing character.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The single-element array acts as an out parameter for the decoded string.
            out[0] = String(result)
        }

        // Builds a short member name from the name bytes.
        private fun decodeName(offset: Byte, lengthSeed: Short, start: Byte, out: Array<Any?>) {
            // Callers decide the output length through lengthSeed; the loop stops once that many
            // bytes are written.
            val length = 1 - lengthSeed * 2
            val bytes = nameBytes
            var position = offset + 4
            // The first byte comes from start; each later byte is the previous value plus the next
            // nameBytes entry, read from offset + 5 onward.
            var value = start * 2 + 103
            val result = ByteArray(length)
            if (bytes == null) {
                // With no byte source, the start value is replaced by position + length.
                value = position + length
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // each byte becomes one char, as String(bytes, 0) does
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += bytes!![position]
                index = next
            }
        }
    }
}
