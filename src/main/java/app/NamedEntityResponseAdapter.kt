/*
 * Reads and writes a NamedEntity holding one string field, name. The o7 overrides delegate to the
 * static read and write.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

public object NamedEntityResponseAdapter {
    public object NamedEntityAdapter : o7<NamedEntity> {
        @JvmField
        public val RESPONSE_NAMES: List<String>

        override fun extraCallback(
            reader: raa,
            customScalarAdapters: p6c
        ): NamedEntity = read(reader, customScalarAdapters)

        override fun ICustomTabsCallback(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: NamedEntity
        ) {
            write(writer, customScalarAdapters, value)
        }

        @JvmStatic
        public fun read(
            reader: raa,
            customScalarAdapters: p6c
        ): NamedEntity {
            var name: String? = null

            // Each index 0 overwrites name, so a repeated field keeps its last value. The first
            // other index ends the loop.
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
              name = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
            }

            // The !! throws NullPointerException when name never appeared in the input.
            return NamedEntity(name = name!!)
          }

        @JvmStatic
        public fun write(
            writer: dismiss,
            customScalarAdapters: p6c,
            value: NamedEntity
        ) {
            // Writes the field name first and then its string value.
            writer.onActivityResized("name")
          o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.name)
        }

        init {
          RESPONSE_NAMES = listOf("name")
        }

    }

}
