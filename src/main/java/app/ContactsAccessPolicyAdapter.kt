/*
 * Maps a ContactsAccessPolicy to its rawValue string and back; the overrides take and return
 * untyped values, while the @JvmStatic pair offers typed entry points with identical logic.
 */
package app

import o.dismiss
import o.o7
import o.p6c
import o.raa

/** Reads and writes a [ContactsAccessPolicy] as its raw string value. */
object ContactsAccessPolicyAdapter : o7 {
    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Any?) {
        // The cast fails for null or for any other type.
        val policy = value as ContactsAccessPolicy
        writer.onActivityLayout(policy.rawValue)
    }

    override fun extraCallback(reader: raa, context: p6c): Any {
        // The !! turns a null read into a NullPointerException.
        val rawValue = reader.onUnminimized()!!
        return ContactsAccessPolicy.fromRawValue(rawValue)
    }

    @JvmStatic
    fun read(reader: raa, context: p6c): ContactsAccessPolicy {
        val rawValue = reader.onUnminimized()!!
        return ContactsAccessPolicy.fromRawValue(rawValue)
    }

    @JvmStatic
    fun write(writer: dismiss, context: p6c, value: ContactsAccessPolicy) {
        writer.onActivityLayout(value.rawValue)
    }
}
