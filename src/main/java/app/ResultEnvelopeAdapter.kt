/*
 * Converts ResultEnvelope to and from a single JSON string through its create and rawValue
 * functions.
 */
package app

internal object ResultEnvelopeAdapter : ValueAdapter<ResultEnvelope> {

    override fun fromJson(source: JsonReader3, customScalarAdapters: ScalarAdapters): ResultEnvelope {
        // A null JSON string throws NullPointerException here.
        val rawValue = source.nextString()!!
        return ResultEnvelope.create(rawValue)
    }

    override fun toJson(source: ResponseSink, customScalarAdapters: ScalarAdapters, value: ResultEnvelope) {
        source.writeString(value.rawValue())
    }
}
