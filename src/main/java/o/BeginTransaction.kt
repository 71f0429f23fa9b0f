/*
 * Converts the vehicleBrands GraphQL response between JSON and VehicleBrandsQuery model objects.
 * Data handles the top-level "vehicleBrands" field and passes each list element to VehicleBrand,
 * which reads and writes the "code" and "name" strings. Both fromJson methods collect fields by
 * their RESPONSE_NAMES index and then build the model, so every listed field is required.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object VehicleBrandsQuery_ResponseAdapter {
  public object Data : Adapter<VehicleBrandsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("vehicleBrands")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VehicleBrandsQuery.Data {
      var _vehicleBrands: List<VehicleBrandsQuery.VehicleBrand>? = null

      while (true) {
        // selectName returns the field's position in RESPONSE_NAMES, and any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vehicleBrands = VehicleBrand.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "vehicleBrands" never appeared, _vehicleBrands is still null and the !! throws a
      // NullPointerException.
      return VehicleBrandsQuery.Data(_vehicleBrands!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VehicleBrandsQuery.Data,
    ) {
      writer.name("vehicleBrands")
      // obj() adapts VehicleBrand for a nested object and list() applies it to each element, which
      // mirrors the read on the fromJson side.
      VehicleBrand.obj().list().toJson(writer, customScalarAdapters, value.vehicleBrands)
    }
  }

  public object VehicleBrand : Adapter<VehicleBrandsQuery.VehicleBrand> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VehicleBrandsQuery.VehicleBrand {
      var _code: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A brand object missing either "code" or "name" makes the matching !! throw, so there is no
      // partial brand.
      return VehicleBrandsQuery.VehicleBrand(_code!!, _name!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VehicleBrandsQuery.VehicleBrand,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES: "code", then "name".
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
