/*
 * Converts AutoTimeRequired to and from its raw string: binding writes rawValue, and parse maps
 * the read string back through fromRawValue.
 */
package o

object EndUserSessionMessage : Adapter {

    override fun bind(sink: ValueSink, context: AdapterContext, o: Any?) {
        val required = o as AutoTimeRequired
        sink.writeString(required.rawValue)
    }

    override fun parse(reader: TokenReader, adapterContext: AdapterContext): Any? {
        // A null string from the reader throws here before reaching fromRawValue.
        val value = reader.nextString()!!
        return AutoTimeRequired.Companion.fromRawValue(value)
    }

    @JvmStatic
    fun bindWithResult(value: ValueSink, context: AdapterContext, autoTimeRequired: AutoTimeRequired) {
        value.writeString(autoTimeRequired.rawValue)
    }
}
