/*
 * Maps SubscriptionsPolicy to one reader value and back, parsing it on read and writing its value
 * field on write.
 */
package o

object SubscriptionsPolicyAdapter : o7<SubscriptionsPolicy> {

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): SubscriptionsPolicy {
        // A null read throws NullPointerException here, so parse always receives a value.
        val policy = reader.onUnminimized()!!
        return SubscriptionsPolicy.parse(policy)
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: SubscriptionsPolicy) {
        writer.onActivityLayout(value.value)
    }

}
