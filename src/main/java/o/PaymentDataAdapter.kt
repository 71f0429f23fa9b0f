/*
 * Writes a HomePaySaveOperation as input keys in the order saveId, effectiveDate,
 * paymentMethodNonce. Reading always throws IllegalStateException, so this adapter only writes.
 */
package o

object PaymentDataAdapter : o7<HomePaySaveOperation> {
    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: HomePaySaveOperation) {
        toJson(writer, customScalarAdapters, value)
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): HomePaySaveOperation {
        throw IllegalStateException("Input type used in output position")
    }

    @JvmStatic
    fun toJson(writer: dismiss, customScalarAdapters: p6c, value: HomePaySaveOperation) {
        writer.onActivityResized("saveId")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.saveId)
        // effectiveDate is written only when it is a p8.extraCallback instance; otherwise both its
        // key and its value are left out. Its adapter is looked up in customScalarAdapters by
        // BuiltInDrawable.type.
        if (value.effectiveDate is p8.extraCallback<*>) {
            writer.onActivityResized("effectiveDate")
            o4d.ICustomTabsCallback(o4d.extraCallbackWithResult(customScalarAdapters.onActivityResized(BuiltInDrawable.type))).onActivityLayout(writer, customScalarAdapters, value.effectiveDate)
        }
        writer.onActivityResized("paymentMethodNonce")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.paymentMethodNonce)
    }
}
