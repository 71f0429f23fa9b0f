/*
 * Serializes and parses Message objects field by field through nested adapters. MessageAdapter
 * handles code, content and metadata, delegating code to MessageCodeAdapter, content to
 * ContentAdapter and each metadata entry to MetadataAdapter. Writing emits each field name before
 * its value in a fixed order. Reading loops while the reader reports the index of the next
 * recognised name in the adapter's responseNames list, and builds the object once an index outside
 * the handled branches ends the loop.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object MessageResponseAdapter {

    object MetadataAdapter : o7<Message.Metadata> {

        /**
         * Positions in this list match the when branches in extraCallback: index 0 fills name and
         * index 1 fills value.
         */
        private var responseNames: List<String> = listOf("name", "value",)

        override fun ICustomTabsCallback(out: dismiss, context: p6c, value: Message.Metadata) {
            out.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(out, context, value.name)
            out.onActivityResized("value")
            o4d.onPostMessage.ICustomTabsCallback(out, context, value.value)
        }

        /**
         * Any index other than 0 or 1 ends parsing. name is required, so a missing name throws
         * NullPointerException at name!!, while value may stay null.
         */
        override fun extraCallback(reader: raa, context: p6c): Message.Metadata {
            var name: String? = null
            var value: String? = null

            while (true) {
                when (reader.ICustomTabsCallback(responseNames)) {
                    0 -> name = o4d.onMessageChannelReady.extraCallback(reader, context)
                    1 -> value = o4d.onPostMessage.extraCallback(reader, context)
                    else -> return Message.Metadata(
                        name = name!!,
                        value = value
                    )
                }
            }
        }
    }

    object MessageAdapter : o7<Message> {

        private var responseNames: List<String> = listOf("code", "content", "metadata")

        override fun ICustomTabsCallback(out: dismiss, context: p6c, value: Message): Unit =
             write(out, context, value)

        override fun extraCallback(reader: raa, context: p6c): Message =
             read(reader, context)

        /**
         * Each matched branch continues the loop, and the first index outside 0..2 falls through
         * to construction. All three fields are required: if code, content or metadata was never
         * read, the !! assertion throws NullPointerException. A field seen twice keeps its last
         * value.
         */
        fun read(reader: raa, context: p6c): Message {
            var code: MessageCode? = null
            var content: Message.Content? = null
            var metadata: List<Message.Metadata>? = null

            while (true) {
                when (reader.ICustomTabsCallback(responseNames)) {
                    0 -> {
                        code = MessageCodeAdapter.fromJson(reader, context)
                        continue
                    }

                    1 -> {
                        content = o4d.extraCallback(ContentAdapter).extraCallback(reader, context)
                        continue
                    }

                    2 -> {
                        metadata = o4d.onActivityLayout(
                            o4d.extraCallback(MetadataAdapter)
                        ).extraCallbackWithResult(reader, context)
                        continue
                    }
                }

                return Message(code!!, content!!, metadata!!)
            }
        }

        /**
         * Writes the three fields in the same order read accepts them, wrapping ContentAdapter and
         * MetadataAdapter the same way read does.
         */
        fun write(out: dismiss, context: p6c, value: Message) {
            out.onActivityResized("code")
            MessageCodeAdapter.toJson(out, context, value.code)
            out.onActivityResized("content")
            o4d.extraCallback(
                ContentAdapter
            ).ICustomTabsCallback(out, context, value.content)
            out.onActivityResized("metadata")
            o4d.onActivityLayout(
                o4d.extraCallback(MetadataAdapter)
            ).onActivityLayout(out, context, value.metadata)
        }
    }

    object ContentAdapter : o7<Message.Content> {
        private var responseNames: List<String> = listOf("title", "body")

        override fun ICustomTabsCallback(out: dismiss, context: p6c, value: Message.Content) {
            out.onActivityResized("title")
            o4d.onPostMessage.ICustomTabsCallback(out, context, value.title)
            out.onActivityResized("body")
            o4d.onPostMessage.ICustomTabsCallback(out, context, value.body)
        }

        /**
         * Both fields are optional: an unmatched index returns a Content holding whichever of
         * title and body was read, with null for the rest.
         */
        override fun extraCallback(reader: raa, context: p6c): Message.Content {
            var title: String? = null
            var body: String? = null

            while (true) {
                when (reader.ICustomTabsCallback(responseNames)) {
                    0 -> title = o4d.onPostMessage.extraCallback(reader, context)
                    1 -> body = o4d.onPostMessage.extraCallback(reader, context)
                    else -> return Message.Content(
                        title = title,
                        body = body
                    )
                }
            }
        }
    }
}
