/*
 * Reads and writes the plate-number query response with Apollo Kotlin adapters. Data reads the
 * isValidPlateNumber field through IsValidPlateNumber.obj(), which handles the nested object's
 * braces, and IsValidPlateNumber reads its single required isValid boolean.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object IsValidPlateNumberResponseAdapter {
  object IsValidPlateNumber : Adapter<IsValidPlateNumberOperation.IsValidPlateNumber> {
    @JvmField
    val responseNames: List<String> = listOf("isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsValidPlateNumberOperation.IsValidPlateNumber {
      var isValid: Boolean? = null
      // Stops at the first selectName result other than 0, so only the isValid key is consumed.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent isValid leaves the variable null and !! throws; the value is never defaulted to
      // false.
      return IsValidPlateNumberOperation.IsValidPlateNumber(
        isValid = isValid!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsValidPlateNumberOperation.IsValidPlateNumber
    ) {
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  object Data : Adapter<IsValidPlateNumberOperation.Data> {
    @JvmField
    val responseNames: List<String> = listOf("isValidPlateNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsValidPlateNumberOperation.Data {
      var isValidPlateNumber: IsValidPlateNumberOperation.IsValidPlateNumber? = null
      // Loops while the next key is isValidPlateNumber; any other key ends reading.
      while (reader.selectName(responseNames) == 0) {
        // obj() wraps the adapter so that the nested object is opened and closed around
        // IsValidPlateNumber.fromJson, which itself only reads keys.
        isValidPlateNumber = IsValidPlateNumber.obj().fromJson(reader, customScalarAdapters)
      }
      // !! makes the top-level field required.
      return IsValidPlateNumberOperation.Data(
        isValidPlateNumber = isValidPlateNumber!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsValidPlateNumberOperation.Data
    ) {
      writer.name("isValidPlateNumber")
      IsValidPlateNumber.obj().toJson(writer, customScalarAdapters, value.isValidPlateNumber)
    }
  }
}
