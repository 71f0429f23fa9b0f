/*
 * Maps CallerIdAccess to one reader value and back, parsing it on read and writing its value field
 * on write.
 */
package o

object CallerIdAccessAdapter : o7<CallerIdAccess> {

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): CallerIdAccess {
        // A null read throws NullPointerException here, before parse runs.
        val callerId = reader.onUnminimized()!!
        return CallerIdAccess.parse(callerId)
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: CallerIdAccess) {
        writer.onActivityLayout(value.value)
    }

}
