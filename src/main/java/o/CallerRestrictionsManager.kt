/*
 * Converts an EnumValue to and from its raw string in JSON, with lookup done by
 * EnumValue.Companion.fromRawValue; the typed helpers repeat the Adapter overrides without the
 * cast.
 */
package o

object CallerRestrictionsManager : Adapter {
    override fun write(target: JsonTarget, context: AdapterContext, value: Any?) {
        // A value that is not an EnumValue throws ClassCastException here.
        target.writeValue((value as EnumValue).rawValue())
    }

    override fun read(reader: JsonReader3, context: AdapterContext): EnumValue {
        // A null string throws here, before any lookup.
        val rawValue: String = reader.nextString()!!
        return EnumValue.Companion.fromRawValue(rawValue)
    }

    fun readEnumValue(reader: JsonReader3, context: AdapterContext): EnumValue {
        val rawValue: String = reader.nextString()!!
        return EnumValue.Companion.fromRawValue(rawValue)
    }

    fun writeEnumValue(target: JsonTarget, context: AdapterContext, value: EnumValue) {
        target.writeValue(value.rawValue())
    }
}
