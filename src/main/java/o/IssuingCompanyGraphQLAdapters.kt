/*
 * Converts the IssuingCompanyGraphQL fragment to and from Apollo JSON, with one adapter per nested
 * object. The company adapter hands phoneNumbers to PhoneNumbersAdapter, which reads a list
 * through RoadAssistanceAdapter. Reading accepts fields in any order, because selectName returns
 * the name's index in RESPONSE_NAMES. Every field is required, though, so a missing one throws
 * NullPointerException at the !! when the object is built. Writing always emits the fields in one
 * fixed order.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the IssuingCompanyGraphQL fragment: slug name shortName
 * phoneNumbers { roadAssistance { number description } } isCard enabled.
 */
object IssuingCompanyGraphQLAdapters {
  object IssuingCompanyGraphQLAdapter : Adapter<IssuingCompanyGraphQL> {
    /**
     * Positions here must match the indices in fromJson's when; reordering one without the other
     * swaps fields.
     */
    private val RESPONSE_NAMES = listOf("slug", "name", "shortName", "phoneNumbers", "isCard", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IssuingCompanyGraphQL {
      var slug: String? = null
      var name: String? = null
      var shortName: String? = null
      var phoneNumbers: IssuingCompanyGraphQL.PhoneNumbers? = null
      var isCard: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        // Any result other than a listed index ends the loop; a field that appears twice keeps its
        // last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the adapter so that it opens and closes the nested object around the
          // fields.
          3 -> phoneNumbers = PhoneNumbersAdapter.obj().fromJson(reader, customScalarAdapters)
          4 -> isCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A field that is absent or null fails here, after the whole object has been read.
      return IssuingCompanyGraphQL(slug!!, name!!, shortName!!, phoneNumbers!!, isCard!!, enabled!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IssuingCompanyGraphQL) {
      // Only names and values are written; whoever calls this opens and closes the enclosing
      // object, as obj() does for the nested adapters.
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shortName")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
      writer.name("phoneNumbers")
      PhoneNumbersAdapter.obj().toJson(writer, customScalarAdapters, value.phoneNumbers)
      writer.name("isCard")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCard)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  object PhoneNumbersAdapter : Adapter<IssuingCompanyGraphQL.PhoneNumbers> {
    private val RESPONSE_NAMES = listOf("roadAssistance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IssuingCompanyGraphQL.PhoneNumbers {
      var roadAssistance: List<IssuingCompanyGraphQL.RoadAssistance>? = null
      // With a single response name, a loop on index 0 is enough; it stops at the first other
      // result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // list() reads a JSON array and passes each element through the obj()-wrapped
        // RoadAssistanceAdapter.
        roadAssistance = RoadAssistanceAdapter.obj().list().fromJson(reader, customScalarAdapters)
      }
      // Throws when roadAssistance was absent; an empty array is accepted and gives an empty list.
      return IssuingCompanyGraphQL.PhoneNumbers(roadAssistance!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IssuingCompanyGraphQL.PhoneNumbers) {
      writer.name("roadAssistance")
      RoadAssistanceAdapter.obj().list().toJson(writer, customScalarAdapters, value.roadAssistance)
    }
  }

  object RoadAssistanceAdapter : Adapter<IssuingCompanyGraphQL.RoadAssistance> {
    private val RESPONSE_NAMES = listOf("number", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IssuingCompanyGraphQL.RoadAssistance {
      var number: String? = null
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both number and description are required; either one missing throws here.
      return IssuingCompanyGraphQL.RoadAssistance(number!!, description!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IssuingCompanyGraphQL.RoadAssistance) {
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
