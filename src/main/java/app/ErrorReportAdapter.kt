/*
 * Converts ErrorReport to and from a single JSON string through its create and rawValue functions.
 */
package app

internal object ErrorReportAdapter : ValueAdapter<ErrorReport> {

    override fun fromJson(source: JsonReader3, customScalarAdapters: ScalarAdapters): ErrorReport {
        // A null JSON string throws NullPointerException here.
        val rawValue = source.nextString()!!
        return ErrorReport.create(rawValue)
    }

    override fun toJson(source: ResponseSink, customScalarAdapters: ScalarAdapters, value: ErrorReport) {
        val jsonObject = value
        source.writeString(jsonObject.rawValue())
    }
}
