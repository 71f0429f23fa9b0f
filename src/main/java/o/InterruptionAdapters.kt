/*
 * Converts InterruptionData and its nested Slug entries to and from JSON, one field at a time.
 * Each writer emits the field names in a fixed order. Each reader loops, matches the next name
 * against its RESPONSE_NAMES list, and hands the value to a nested adapter. The parent hands its
 * list of slugs to a list adapter built from SlugAdapter. Both date fields use the adapter that
 * the context supplies for DateTimeScalar.type.
 */
package o

import java.time.ZonedDateTime

object InterruptionAdapters {
  object InterruptionAdapter : o7<InterruptionData> {
    /**
     * The order here decides the branches in extraCallback: index 0 is requiredDocuments, 1 is
     * interruptionDate and 2 is interruptionRequestedAt.
     */
    val RESPONSE_NAMES: List<String> = listOf("requiredDocuments", "interruptionDate",
        "interruptionRequestedAt")

    override fun ICustomTabsCallback(
      writer: JsonWriter3,
      context: p6c,
      value: InterruptionData,
    ) {
      writer.name("requiredDocuments")
      o4d.onActivityLayout(o4d.extraCallback(SlugAdapter)).onActivityLayout(writer, context,
          value.requiredDocuments)
      writer.name("interruptionDate")
      context.onActivityResized<ZonedDateTime>(DateTimeScalar.type)
          .ICustomTabsCallback(writer, context, value.interruptionDate)
      writer.name("interruptionRequestedAt")
      context.onActivityResized<ZonedDateTime>(DateTimeScalar.type)
          .ICustomTabsCallback(writer, context, value.interruptionRequestedAt)
    }

    override fun extraCallback(reader: JsonReader3, context: p6c): InterruptionData {
      var requiredDocuments: List<InterruptionData.Slug>? = null
      var interruptionDate: ZonedDateTime? = null
      var interruptionRequestedAt: ZonedDateTime? = null

      while (true) {
        // Any index outside 0 to 2 ends the loop. A name that appears twice overwrites the value
        // read earlier.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requiredDocuments = o4d.onActivityLayout(o4d.extraCallback(SlugAdapter))
              .extraCallbackWithResult(reader, context)

          1 -> interruptionDate = context.onActivityResized<ZonedDateTime>(DateTimeScalar.type)
              .extraCallback(reader, context)

          2 -> interruptionRequestedAt = context.onActivityResized<ZonedDateTime>(DateTimeScalar.type)
              .extraCallback(reader, context)

          else -> break
        }
      }

      // All three fields are required. If any name never appeared, its !! throws
      // NullPointerException before an object is built.
      return InterruptionData(
        requiredDocuments = requiredDocuments!!, 
        interruptionDate = interruptionDate!!, 
        interruptionRequestedAt = interruptionRequestedAt!!
      )
    }
  }

  object SlugAdapter : o7<InterruptionData.Slug> {
    /**
     * As in the parent adapter, index 0 selects slug and index 1 selects description.
     */
    val RESPONSE_NAMES: List<String> = listOf("slug", "description")

    override fun ICustomTabsCallback(
      writer: JsonWriter3,
      context: p6c,
      value: InterruptionData.Slug,
    ) {
      writer.name("slug")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.slug)
      writer.name("description")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.description)
    }

    override fun extraCallback(reader: JsonReader3, context: p6c): InterruptionData.Slug {
      var slug: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = o4d.onMessageChannelReady.extraCallback(reader, context)

          1 -> description = o4d.onMessageChannelReady.extraCallback(reader, context)

          else -> break
        }
      }

      // Both strings must have been read. A missing slug or description fails at its !!.
      return InterruptionData.Slug(
        slug = slug!!, 
        description = description!!
      )
    }
  }
}
