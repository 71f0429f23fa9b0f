package o

data class CitiesQuery(val filter: PlaceCityFilter) :
  GraphQLQuery<CitiesQuery.Data> {
  /**
   * A fixed identifier sent with this operation, kept alongside the query text below.
   */
  override fun operationId(): String =
      "6971992238753fbdda834c09b6ee3cdbac263ddd041ae5f88a5f59faa07e57ef"

  override fun query(): String = Companion.query()

  override fun operationName(): String = "cities"

  /**
   * Writes the filter variable through CitiesQueryVariablesAdapter.
   */
  override fun adapt(writer: VariableWriter, context: AdapterContext) {
    CitiesQueryVariablesAdapter.serialize(writer, context, this)
  }

  override fun responseAdapter(): ResponseAdapter<Data> =
      ResponseAdapters.objectAdapter(CitiesQueryResponseAdapter.Data)

  override fun toString(): String = "makeDoubleCounting(extraCallback=$filter)"

  data class Data(
    val cities: List<City>
  ) : GraphQLQuery.Data

  data class City(
    val name: String,
    val istat: String,
    val province: Province,
    val zipCodes: List<ZipCode>
  )

  data class Province(
    val code: String
  )

  data class ZipCode(
    val zip: String
  )

  companion object {
    /**
     * The filter variable is required, and the selection set matches the fields of City, Province
     * and ZipCode.
     */
    fun query(): String = "query cities(\$filter: PlaceCityFilter!) { cities(filter: \$filter) { name istat province { code } zipCodes { zip } } }"
  }
}
