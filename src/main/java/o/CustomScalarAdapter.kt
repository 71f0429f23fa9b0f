/*
 * Converts a CustomScalar to and from a string by writing rawValue() and rebuilding the value with
 * fromString.
 */
package o

object CustomScalarAdapter : ScalarAdapter<CustomScalar> {

    override fun write(
        writer: ScalarWriter,
        context: AdapterContext,
        value: CustomScalar) {
        writer.writeString(value.rawValue())
    }

    override fun read(reader: ScalarReader, context: AdapterContext): CustomScalar {
        // The !! throws if the reader yields no string.
        val string = reader.readString()!!

        return CustomScalar.Companion.fromString(string)
    }
}
