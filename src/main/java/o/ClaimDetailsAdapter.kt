/*
 * Turns a ClaimDetails value into named fields on a writer and never reads one back: reading
 * throws. Writing goes through writeFields, which writes each key with onActivityResized before
 * the value for that key. The issueTypeSlug key is added only for one kind of issueType.
 */
package o

object ClaimDetailsAdapter : o7<ClaimDetails> {

    override fun extraCallback(reader: raa, context: p6c): ClaimDetails {
        // ClaimDetails may only be written, so any attempt to read one fails here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: ClaimDetails) {
        writeFields(writer, context, value)
    }

    @JvmStatic
    fun writeFields(writer: dismiss, context: p6c, value: ClaimDetails) {
        writer.onActivityResized("insuranceId")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.insuranceId)
        writer.onActivityResized("phoneNumber")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.phoneNumber)
        // If issueType is not a p8.extraCallback, neither the issueTypeSlug key nor its value is
        // written, and the key is missing from the output.
        if (value.issueType is p8.extraCallback) {
            writer.onActivityResized("issueTypeSlug")
            o4d.ICustomTabsCallback(o4d.onPostMessage).onActivityLayout(writer, context, value.issueType)
        }
        writer.onActivityResized("location")
        o4d.extraCallback(LocationAdapter).ICustomTabsCallback(writer, context, value.location)
    }
}
