/*
 * Holds the integration, source and session id shared by payload subclasses and writes them to a
 * Parcel. The protected constructor reads them back in the same order. Both builders turn them
 * into a metadata JSONObject through MetadataBuilder.
 */
package app

import android.os.Parcel

import org.json.JSONObject

abstract class BasePayload() {
    internal var source: String? = "form"

    private var integration: String? = "custom"

    internal var sessionId: String? = null

    /**
     * Reads integration, source, then session id, matching the write order in writeToParcel;
     * changing one order without the other would swap values between fields.
     */
    protected constructor(parcel: Parcel) : this() {
        integration = parcel.readString()
        source = parcel.readString()
        sessionId = parcel.readString()
    }

    abstract fun payloadType(): String

    fun buildMetadata(): JSONObject {
        val builder = MetadataBuilder().sessionId(sessionId)
        // The source is applied through the builder's static dispatch entry point
        val withSource = MetadataBuilder.dispatch(arrayOf<Any?>(builder, source), -389448615, 389448615, System.identityHashCode(builder)) as MetadataBuilder
        return withSource.integration(integration).build()
    }

    /**
     * Puts the same metadata that buildMetadata returns under the "_meta" key of a fresh object,
     * so an overriding subclass can add its own keys beside it.
     */
    open fun buildJson(): JSONObject {
        val json = JSONObject()
        val builder =
            MetadataBuilder().sessionId(sessionId)
        val withSource = MetadataBuilder.dispatch(arrayOf<Any?>(builder, source), -389448615, 389448615, System.identityHashCode(builder)) as MetadataBuilder
        json.put("_meta", withSource.integration(integration).build())
        return json
    }

    open fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(integration)
        parcel.writeString(source)
        parcel.writeString(sessionId)
    }

    companion object
}
