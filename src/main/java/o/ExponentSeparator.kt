/*
 * Returns a fixed standard plus sign, while the available names and the measured sign are read
 * from their holder objects on every call.
 */
package o

object ExponentSeparator {

    private val sign: PlusSign = StandardPlusSign

    init {
        val spareSign: PlusSign = SpareSignHolder.sign
    }

    fun plusSign(): PlusSign = sign

    fun availableNames(): AvailableNames = AvailableNamesHolder.names

    fun measuredSign(): PlusSign = MeasuredSignHolder.sign
}
