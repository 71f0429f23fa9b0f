/*
 * Converts ErrorEnvelope to and from a single JSON string through its create and rawValue
 * functions.
 */
package app

internal object ErrorEnvelopeAdapter : ValueAdapter<ErrorEnvelope> {

    override fun fromJson(source: JsonReader3, customScalarAdapters: ScalarAdapters): ErrorEnvelope {
        // A null JSON string throws NullPointerException here.
        val rawValue = source.nextString()!!
        return ErrorEnvelope.create(rawValue)
    }

    override fun toJson(source: ResponseSink, customScalarAdapters: ScalarAdapters, value: ErrorEnvelope) {
        source.writeString(value.rawValue())
    }
}
