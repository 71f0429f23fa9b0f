/*
 * Converts CaCertificate values to and from one string holding PEM text, with the untyped read and
 * write entry points delegating to typed helpers.
 */
package o

object InstallCaCertAdapter : ResponseAdapter {
    override fun write(
        writer: FieldWriter,
        context: AdapterContext,
        value: Any?,
    ) {
        val cert = value as CaCertificate
        writeCert(writer, context, cert)
    }

    override fun read(
        reader: TokenReader,
        context: AdapterContext,
    ): Any {
        return readCert(reader, context)
    }

    fun readCert(
        reader: TokenReader,
        context: AdapterContext,
    ): CaCertificate {
        // A null token fails here with a NullPointerException before parsing.
        return CaCertificate.parse(reader.nextString()!!)
    }

    fun writeCert(
        writer: FieldWriter,
        context: AdapterContext,
        value: CaCertificate,
    ) {
        writer.writeString(value.pem())
    }
}
