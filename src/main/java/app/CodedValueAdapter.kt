/*
 * Converts CodedValue to and from its raw string; a null token or a null value throws through the
 * !! operators.
 */
package app

object CodedValueAdapter : Adapter {

    override fun read(reader: TokenReader, context: AdapterContext): Any {
        return CodedValue
                .fromRawValue(reader.readString()!!)
    }

    override fun write(writer: TokenWriter, context: AdapterContext, obj: Any?) {
        val value = obj as CodedValue?
        writer.writeValue(value!!.rawValue())
    }

}
