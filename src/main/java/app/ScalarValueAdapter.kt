/*
 * Converts a ScalarValue to and from a single string token in both directions.
 */
package app

object ScalarValueAdapter : ResponseAdapter<ScalarValue> {
    override fun read(reader: TokenReader, adapterContext: AdapterContext): ScalarValue {
        // A null string token makes the !! assertion throw a NullPointerException.
        return ScalarValue.fromString(reader.readString()!!)
    }

    override fun write(writer: TokenWriter, adapterContext: AdapterContext, value: ScalarValue) {
        writer.writeString(value.asString())
    }
}
