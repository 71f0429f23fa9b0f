/*
 * Maps ContactsAccess to one reader value and back, parsing it on read and writing its value field
 * on write.
 */
package o

object ContactsAccessAdapter : o7<ContactsAccess> {

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ContactsAccess {
        // A null read throws NullPointerException here, before parse runs.
        val contacts = reader.onUnminimized()!!
        return ContactsAccess.parse(contacts)
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ContactsAccess) {
        writer.onActivityLayout(value.value)
    }

}
