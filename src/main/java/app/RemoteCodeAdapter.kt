/*
 * Maps RemoteCode to and from its raw string token.
 */
package app

object RemoteCodeAdapter : ResponseAdapter<RemoteCode> {
    override fun read(reader: TokenReader, adapterContext: AdapterContext): RemoteCode {
        // A null token throws NullPointerException here.
        val value = reader.nextString()!!

        return RemoteCode.fromRawValue(value)
    }

    override fun write(resultSink: ResultSink, adapterContext: AdapterContext, value: RemoteCode) {
        resultSink.writeString(value.rawValue)
    }
}
