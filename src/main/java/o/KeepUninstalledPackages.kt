package o

/**
 * Writes [StringScalar] values as JSON strings and reads them back.
 */
object KeepUninstalledPackages : Adapter {

    override fun write(writer: JsonValueWriter, adapterContext: AdapterContext, value: Any?) {
        // Non-StringScalar values, including null, fail this cast.
        val policy = value as StringScalar
        writer.writeString(policy.toRawString())
    }

    override fun read(reader: JsonReader3, adapterContext: AdapterContext): Any? {
        val bytes = reader.readString();
        // A null string throws here rather than yielding null.
        return StringScalar.fromRawString(bytes!!);
    }
}
