/*
 * Maps RemoteFlag to and from its raw string token.
 */
package app

object RemoteFlagAdapter : ResponseAdapter<RemoteFlag> {
    override fun read(reader: TokenReader, adapterContext: AdapterContext): RemoteFlag {
        // A null token throws NullPointerException here.
        val value = reader.nextString()!!

        return RemoteFlag.fromRawValue(value)
    }

    override fun write(resultSink: ResultSink, adapterContext: AdapterContext, value: RemoteFlag) {
        resultSink.writeString(value.rawValue)
    }
}
