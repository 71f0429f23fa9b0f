/*
 * Converts IssuingCompaniesQuery responses between JSON and data classes. The Data adapter reads
 * the issuingCompanies list and passes each element to IssuingCompanyAdapter. That adapter reads
 * only __typename, then rewinds the same object so the fragment adapter can read its fields when
 * the type matches. Writing follows the same path in reverse.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object IssuingCompaniesQueryAdapters {
  object IssuingCompaniesAdapter : Adapter<IssuingCompaniesQuery.Data> {
    /**
     * selectName returns 0 for this name, and any other result ends the read loop.
     */
    private val RESPONSE_NAMES = listOf("issuingCompanies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IssuingCompaniesQuery.Data {
      var _issuingCompanies: List<IssuingCompaniesQuery.IssuingCompany>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            @Suppress("UNCHECKED_CAST")
            _issuingCompanies = IssuingCompanyAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // The !! throws NullPointerException if the response had no issuingCompanies field.
      return IssuingCompaniesQuery.Data(issuingCompanies = _issuingCompanies!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IssuingCompaniesQuery.Data
    ) {
      writer.name("issuingCompanies")
      // Writes the list under the same name, using the same element adapter that reads it.
      IssuingCompanyAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.issuingCompanies)
    }

  }

  object IssuingCompanyAdapter : Adapter<IssuingCompaniesQuery.IssuingCompany> {
    /**
     * Only __typename is matched here, and the fragment fields are read on the second pass after
     * rewinding.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IssuingCompaniesQuery.IssuingCompany {
      var __typename: String? = null
      var issuingCompanyGraphQL: IssuingCompanyGraphQL? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename is an error because it decides whether the fragment applies.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The fragment is only read when the returned type is one of its possible types
      if (possibleTypes("IssuingCompany").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the buffered object so the fragment adapter sees every field,
        // including those the loop above did not consume.
        reader.rewind()
        issuingCompanyGraphQL = IssuingCompanyGraphQLAdapters.IssuingCompanyGraphQLAdapter.fromJson(reader, customScalarAdapters)
      }
      return IssuingCompaniesQuery.IssuingCompany(__typename, issuingCompanyGraphQL)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IssuingCompaniesQuery.IssuingCompany
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after __typename, and only when the
      // fragment was read.
      val condition0 = value.issuingCompanyGraphQL
      if (condition0 != null) {
        IssuingCompanyGraphQLAdapters.IssuingCompanyGraphQLAdapter.toJson(writer, customScalarAdapters, condition0)
      }
    }

  }
}
