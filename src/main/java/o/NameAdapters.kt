/*
 * Converts NameData to and from the decoder and encoder through its single "name" field. Encoding
 * writes the key and then the string value.
 */
package o

object NameAdapters {
    object NameDataAdapter : o7<NameData> {
        override fun extraCallback(decoder: raa, context: p6c): NameData {
            var name: String? = null

            // Each pass that the decoder call returns 0 replaces name, so the last value read
            // wins. If no pass runs, the !! below throws.
            while (decoder.ICustomTabsCallback(names) == 0) {
                name = o4d.onMessageChannelReady.extraCallback(decoder, context)
            }

            return NameData(name!!)
        }

        override fun ICustomTabsCallback(encoder: dismiss, context: p6c, value: NameData) {
            encoder.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(encoder, context, value.name)
        }

        val names: List<String> = listOf("name")
    }
}
