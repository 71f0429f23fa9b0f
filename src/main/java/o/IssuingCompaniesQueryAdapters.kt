package o

object IssuingCompaniesQueryAdapters {
  object IssuingCompaniesAdapter : ResponseAdapter<IssuingCompaniesQuery.Data> {
    private val RESPONSE_NAMES = listOf("issuingCompanies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): IssuingCompaniesQuery.Data {
      var _issuingCompanies: List<IssuingCompaniesQuery.IssuingCompany>? = null
      loop@ while (true) {
        // Any result other than 0, including the end of the object, stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // IssuingCompanyAdapter calls rewind on the reader, so each list element is wrapped
            // with the flag set to true.
            @Suppress("UNCHECKED_CAST")
            _issuingCompanies = Adapters.list(Adapters.wrap(IssuingCompanyAdapter, true)).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Throws if the response object had no issuingCompanies field.
      return IssuingCompaniesQuery.Data(issuingCompanies = _issuingCompanies!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: AdapterContext,
      value: IssuingCompaniesQuery.Data
    ) {
      writer.name("issuingCompanies")
      Adapters.list(Adapters.wrap(IssuingCompanyAdapter, true)).toJson(writer, customScalarAdapters, value.issuingCompanies)
    }

  }

  object IssuingCompanyAdapter : ResponseAdapter<IssuingCompaniesQuery.IssuingCompany> {
    /**
     * Only __typename is read here; the other fields are left to the fragment adapter.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): IssuingCompaniesQuery.IssuingCompany {
      var __typename: String? = null
      var issuingCompanyGraphQL: IssuingCompanyGraphQL? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment check below needs __typename, so a missing one fails the whole element.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The fragment is only read when the returned type is one of its possible types
      if (CertificateMatcher.matches(BoolExpr.Leaf(PossibleTypes(arrayOf("IssuingCompany").toSet())), customScalarAdapters.scalarAdapters.build(), __typename, customScalarAdapters.scalarAdapters)) {
        // Rewind so the fragment adapter reads the object from its start, including fields skipped
        // above.
        reader.rewind()
        issuingCompanyGraphQL = IssuingCompanyGraphQLAdapters.IssuingCompanyGraphQLAdapter.fromJson(reader, customScalarAdapters)
      }
      return IssuingCompaniesQuery.IssuingCompany(__typename, issuingCompanyGraphQL)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: AdapterContext,
      value: IssuingCompaniesQuery.IssuingCompany
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written only when it was read, its fields following __typename in the same
      // object.
      val condition0 = value.issuingCompanyGraphQL
      if (condition0 != null) {
        IssuingCompanyGraphQLAdapters.IssuingCompanyGraphQLAdapter.toJson(writer, customScalarAdapters, condition0)
      }
    }

  }
}
