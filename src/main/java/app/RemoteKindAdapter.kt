/*
 * Maps RemoteKind to and from its raw string token: write emits rawValue, and read rebuilds the
 * value with fromRawValue.
 */
package app

object RemoteKindAdapter : ResponseAdapter<RemoteKind> {
    override fun read(
        reader: TokenReader,
        adapterContext: AdapterContext
    ): RemoteKind {
        // A null token throws NullPointerException here.
        val value = reader.nextString()!!

        return RemoteKind.fromRawValue(value)
    }

    override fun write(
        resultSink: ResultSink,
        adapterContext: AdapterContext,
        value: RemoteKind
    ) {
        resultSink.writeString(value.rawValue)
    }
}
