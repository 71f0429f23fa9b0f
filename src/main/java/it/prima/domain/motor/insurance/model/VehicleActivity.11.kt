/*
 * Models the activity a vehicle is used for as a sealed hierarchy in which every subtype wraps a
 * private raw string and prints it after an Italian category label in toString. All subtypes but
 * TransportAndLogistics rely on the data-class equals and hashCode, which compare rawValue.
 * TransportAndLogistics builds its label at runtime: its companion sets four key chars when it
 * loads, and toString passes embedded char arrays to decode. decode transforms them two chars at a
 * time over 16 rounds, calling a step method found by reflection and cached in ReflectionCache
 * under an integer id. hashCode, equals and decode also update counters kept in the companion.
 */
package it.prima.domain.motor.insurance.model

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.DecoderState
import runtime.ReflectionCache

/**
 * Because the class is sealed, a when over VehicleActivity can cover every subtype without an else
 * branch.
 */
sealed class VehicleActivity {

    /**
     * rawValue is private, so callers see it only through toString:
     * AgriculturalLawnAndGardenTools("x") prints the label, then " : ", then x.
     */
    data class AgriculturalLawnAndGardenTools(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Attività agricola, giardinaggio e tappeto erboso : $rawValue"
    }

    data class AutomobileTaxiAndDriving(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Autovettura, taxi e scuola guida : $rawValue"
    }

    data class CleaningAndFireFighting(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Pulizia e antincendio : $rawValue"
    }

    data class CompressorSnowAndIndustrialSprayers(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Compressore, spazio neve ed erogatori industriali : $rawValue"
    }

    data class ConcreteAndConstruction(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Calcestruzzo e edile : $rawValue"
    }

    data class SaleOfConstructionMaterial(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Vendita di materiale edile : $rawValue"
    }

    data class CraneAndLifting(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Sollevamento e gru : $rawValue"
    }

    data class ElectricityGasAndWater(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Approvvigionamento energetico e idrico : $rawValue"
    }

    data class ElectromedicalRadiologicalAndLaboratory(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Elettromedicina, radiologica e laboratorio : $rawValue"
    }

    data class EntertainmentAndShows(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Attività di intrattenimento e spettacolo : $rawValue"
    }

    data class FoodAndIndustry(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Alimentari e industriale : $rawValue"
    }

    data class HotelierAndTouristic(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Alberghiero e turistico : $rawValue"
    }

    data class LoadingAndUnloadingGoods(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Carico e scarico merci : $rawValue"
    }

    data class Miscellaneous(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Diverse : $rawValue"
    }

    data class PostalAndDelivery(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Postale e consegna : $rawValue"
    }

    data class SecurityAndSurveillance(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Sicurezza e sorveglianza : $rawValue"
    }

    data class SnowCleaning(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Spazio neve : $rawValue"
    }

    data class TechnicalAndFirstAid(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Tecnico e primo soccorso : $rawValue"
    }

    data class TrailerAndBody(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Trailer e body : $rawValue"
    }

    /**
     * Still a data class, but toString, hashCode and equals are written by hand, so the generated
     * versions are replaced.
     */
    data class TransportAndLogistics(private val rawValue: String) : VehicleActivity() {

        override fun toString(): String {
            val unused = 2 % 2
            val rawValue = this.rawValue
            // The label text comes from decode instead of a literal; intern returns the pooled
            // instance, so repeated toString calls share one String for the prefix.
            val prefix = decode(31 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern()
            val builder = StringBuilder(prefix).append(rawValue)
            // The suffix input is a single two-char pair, which is exactly one pass of decode's
            // outer loop.
            val suffix = decode(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf('\u4ff6', '\ua908')).intern()
            val result = builder.append(suffix).toString()
            // Updates the shared companion counters; the % 128 keeps flowParity in 0..127.
            val next = flowCounter + 57
            flowParity = next % 128
            if (next % 2 == 0) {
                val crash = 28 / 0
            }
            return result
        }

        /**
         * The result is rawValue.hashCode() alone, so two instances that equals treats as equal by
         * rawValue get the same hash; the counter updates do not feed into the returned value.
         */
        override fun hashCode(): Int {
            val unused = 2 % 2
            val first = flowCounter + 85
            flowParity = first % 128
            val firstMod = first % 2
            val hash = rawValue.hashCode()
            val second = flowParity + 41
            flowCounter = second % 128
            val secondMod = second % 2
            return hash
        }

        override fun equals(other: Any?): Boolean {
            val unused = 2 % 2
            if (this === other) {
                val next = flowParity + 65
                flowCounter = next % 128
                return next % 2 == 0
            }
            // Any object of another type, including null, is unequal before rawValue is compared.
            if (other !is TransportAndLogistics) {
                return false
            }
            // Instances of this type are equal exactly when their rawValue strings are equal.
            if (rawValue != other.rawValue) {
                val next = flowParity + 41
                flowCounter = next % 128
                val nextMod = next % 2
                return false
            }
            return true
        }

        /**
         * State here is shared by every TransportAndLogistics instance, not held per object.
         */
        companion object {
            private var key0: Char = '\u0000'
            private var key2: Char = '\u0000'
            private var key3: Char = '\u0000'
            private var key1: Char = '\u0000'
            private val nameData = byteArrayOf()
            private var decodeFlowCounter = 0
            private var decodeFlowParity = 0
            private var flowCounter = 0
            private var flowParity = 1

            /**
             * Runs when the companion is first initialized, so the key chars are set before
             * toString first calls decode.
             */
            init {
                initKeys()
            }

            /**
             * internal, so code in the same module can call it again to put the four keys back to
             * these values.
             */
            internal fun initKeys() {
                key2 = '\ud561'
                key3 = '\u90c3'
                key0 = '\u5584'
                key1 = '\u53e0'
            }

            // Decrypts the char pairs of input in 16 rounds each, using reflected helper methods.
            private fun decode(resultLength: Int, input: CharArray): String {
                val unused = 2 % 2
                // state carries the loop position so that it can be handed to the reflected call
                // that ends each pass.
                val state = DecoderState()
                val output = CharArray(input.size)
                state.index = 0
                val block = CharArray(2)
                // Input is read in pairs, and nothing in this method increments state.index; the
                // loop depends on the call cached under 638487856, which receives state, to move
                // the index forward.
                while (state.index < input.size) {
                    val branch = decodeFlowCounter + 89
                    decodeFlowParity = branch % 128
                    // decodeFlowCounter is only ever read, never assigned, so branch is always 89
                    // and the else path, which loads both chars of the pair, is the one taken.
                    if (branch % 2 == 0) {
                        block[0] = input[state.index]
                        block[0] = input[state.index % 0]
                    } else {
                        block[0] = input[state.index]
                        block[1] = input[state.index + 1]
                    }
                    // sum is an Int that drops by 40503 after each round, going negative: 58224,
                    // then 17721, then -22782 after two rounds.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // The left char plus sum is XORed with left shifted by 4 plus a key term;
                        // toInt().toChar() keeps only the low 16 bits of key0 XOR the constant.
                        val mixedLeft = (left.code + sum) xor
                                ((left.code shl 4) + (key0.code.toLong() xor 0xc1febf68e48a144L).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        val firstKey = key1
                        val decodedRight = try {
                            val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstKey.code)
                            // The method is fetched by id and only loaded and looked up on a miss,
                            // then stored, so reflection runs once; both halves of every round
                            // share the id -453233891.
                            var method: Any? = ReflectionCache.methods.get(-453233891)
                            if (method == null) {
                                // Arguments come from platform calls instead of literals:
                                // complexToFloat(0) is 0.0f, making the first argument 43, and
                                // makeMeasureSpec(0, 0) is 0.
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val holder = ReflectionCache.loadClass(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 43,
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    891 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val zero: Byte = 0
                                // The method takes four int parameters to match the four-element
                                // args array, is invoked with a null receiver as a static, and its
                                // result is cast to Char.
                                method = holder.getMethod(
                                    decodeName(zero.toInt(), zero.toInt(), zero),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-453233891, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException; rethrowing its cause surfaces the
                            // original exception, while failures with no cause are rethrown as
                            // they are.
                            throw e.cause ?: e
                        }
                        // The right half is replaced before the left is mixed, so the second half
                        // of each round uses the new right value.
                        block[1] = decodedRight
                        val leftAgain = block[0]
                        val mixedRight = (decodedRight.code + sum) xor
                                ((decodedRight.code shl 4) + (key2.code.toLong() xor 0xc1febf68e48a144L).toInt().toChar().code)
                        val shiftedRight = decodedRight.code ushr 5
                        val secondKey = key3
                        val decodedLeft = try {
                            val args = arrayOf<Any?>(leftAgain.code, mixedRight, shiftedRight, secondKey.code)
                            var method: Any? = ReflectionCache.methods.get(-453233891)
                            if (method == null) {
                                // Same lookup as above through different platform calls; whichever
                                // half misses first fills the shared cache entry.
                                val first = (ViewConfiguration.getLongPressTimeout() shr 16) + 43
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val holder = ReflectionCache.loadClass(
                                    first,
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                    android.os.Process.getGidForName("") + 892
                                ) as Class<*>
                                val zero: Byte = 0
                                method = holder.getMethod(
                                    decodeName(zero.toInt(), zero.toInt(), zero),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-453233891, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Both halves are updated in place inside block, so the next round starts
                        // from this round's output.
                        block[0] = decodedLeft
                        sum -= 40503
                        round++
                        val next = decodeFlowCounter + 111
                        decodeFlowParity = next % 128
                        val nextMod = next % 2
                    }
                    // After 16 rounds the pair goes back to the same two positions it was read
                    // from.
                    output[state.index] = block[0]
                    output[state.index + 1] = block[1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Takes state for both parameters; its result is ignored, and any effect
                        // it has is through state.
                        var method: Any? = ReflectionCache.methods.get(638487856)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 12,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 20420).toChar(),
                                51 - TextUtils.indexOf("", "")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(638487856, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // resultLength must lie between 0 and output.size, or the String constructor
                // throws StringIndexOutOfBoundsException; a smaller value drops trailing chars.
                return String(output, 0, resultLength)
            }

            // Builds the reflected method name from nameData.
            private fun decodeName(base: Int, offset: Int, lengthSeed: Byte): String {
                // As decode calls it, with base, offset and lengthSeed all 0, value is 65, length
                // is 1 and dataIndex is 4.
                var value = 65 - base * 2
                val length = 1 - lengthSeed * 3
                var dataIndex = offset * 3 + 4
                val data = nameData
                // length sets the output size; a negative length, from lengthSeed above 0, makes
                // ByteArray throw NegativeArraySizeException.
                val out = ByteArray(length)
                var pos: Int
                if (data == null) {
                    pos = 0
                    value += -length
                    dataIndex++
                } else {
                    pos = 0
                }
                while (true) {
                    out[pos] = value.toByte()
                    // The length check comes before data is read, so for length 1 the loop writes
                    // one byte and breaks without touching nameData; each later byte is the
                    // previous value minus data[dataIndex].
                    if (++pos == length) {
                        break
                    }
                    value += -data[dataIndex]
                    dataIndex++
                }
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
        }
    }

}
