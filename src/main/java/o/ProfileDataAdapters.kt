/*
 * Converts ProfileData and its nested Address to and from JSON using one key-loop pattern. Each
 * reader matches keys against a responseNames list, collects values in locals, and builds the
 * object when the loop ends; each writer emits every key in a fixed order. ProfileDataAdapter
 * routes its interface methods through the static readProfile and writeProfile, and hands nested
 * and non-string fields to other adapters, including a date adapter looked up at run time from
 * customScalarAdapters. None of these methods opens the outer JSON object; where Address is
 * nested, obj() supplies that wrapping.
 */
package o

import java.time.LocalDate

public object ProfileDataAdapters {
  public object AddressAdapter : Adapter<ProfileData.Address> {
    /**
     * Expects the reader to be already inside the address object. All four fields are required, so
     * a missing one leaves its local null and the !! in the constructor call throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData.Address {
      var city: String? = null
      var streetAddress: String? = null
      var streetNumber: String? = null
      var zipCode: String? = null
      while (true) {
        // Branch numbers are positions in responseNames; for example, streetNumber sits at index
        // 2, so it lands in branch 2.
        when (reader.selectName(responseNames)) {
          0 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> streetAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> streetNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> zipCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return ProfileData.Address(
              city = city!!,
              streetAddress = streetAddress!!,
              streetNumber = streetNumber!!,
              zipCode = zipCode!!,
            )
          }
        }
      }
    }

    /**
     * Writes the four keys with no enclosing braces, which callers get by wrapping this adapter
     * with obj().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileData.Address,
    ) {
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("streetAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("streetNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.streetNumber)
      writer.name("zipCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }

    public val responseNames: List<String> = listOf("city", "streetAddress", "streetNumber", "zipCode")
  }

  public object ProfileDataAdapter : Adapter<ProfileData> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
      return readProfile(reader, customScalarAdapters)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileData,
    ) {
      writeProfile(writer, customScalarAdapters, value)
    }

    /**
     * Fourteen keys map to indices 0 through 13. Address, colivingAdults and colivingMinors are
     * read through nullable() adapters and passed on as possibly null; every other field must
     * appear, or its !! at construction throws.
     */
    @JvmStatic
    public fun readProfile(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
      var address: ProfileData.Address? = null
      var birthDate: LocalDate? = null
      var countryOfBirth: String? = null
      var cityOfBirth: String? = null
      var colivingAdults: ColivingAdults? = null
      var colivingMinors: ColivingMinors? = null
      var email: String? = null
      var mobilePhone: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var fiscalCode: String? = null
      var gender: Gender? = null
      var ownership: Ownership? = null
      var pastIncidents: PastIncidents? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj() reads the braces around AddressAdapter's fields, and nullable() lets a JSON null
          // become a null address.
          0 -> address = AddressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // The LocalDate adapter is not fixed here but fetched from customScalarAdapters by the
          // DateScalar type, so the adapter the caller registered decides the date format.
          1 -> birthDate = customScalarAdapters.responseAdapterFor<LocalDate>(DateScalar.type).fromJson(reader, customScalarAdapters)
          2 -> countryOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> cityOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> colivingAdults = ColivingAdultsAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> colivingMinors = ColivingMinorsAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> mobilePhone = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> fiscalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> gender = GenderAdapter.fromJson(reader, customScalarAdapters)
          12 -> ownership = OwnershipAdapter.fromJson(reader, customScalarAdapters)
          13 -> pastIncidents = PastIncidentsAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return ProfileData(
              address = address,
              birthDate = birthDate!!,
              countryOfBirth = countryOfBirth!!,
              cityOfBirth = cityOfBirth!!,
              colivingAdults = colivingAdults,
              colivingMinors = colivingMinors,
              email = email!!,
              mobilePhone = mobilePhone!!,
              firstName = firstName!!,
              lastName = lastName!!,
              fiscalCode = fiscalCode!!,
              gender = gender!!,
              ownership = ownership!!,
              pastIncidents = pastIncidents!!,
            )
          }
        }
      }
    }

    /**
     * Emits every key in the same order as responseNames, including address, colivingAdults and
     * colivingMinors when their values are null, since those go through nullable() adapters.
     */
    @JvmStatic
    public fun writeProfile(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileData,
    ) {
      writer.name("address")
      AddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("birthDate")
      // Uses the same registered date adapter as readProfile, so a date written here is read back
      // through the same conversion.
      customScalarAdapters.responseAdapterFor<LocalDate>(DateScalar.type).toJson(writer, customScalarAdapters, value.birthDate)
      writer.name("countryOfBirth")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryOfBirth)
      writer.name("cityOfBirth")
      StringAdapter.toJson(writer, customScalarAdapters, value.cityOfBirth)
      writer.name("colivingAdults")
      ColivingAdultsAdapter.nullable().toJson(writer, customScalarAdapters, value.colivingAdults)
      writer.name("colivingMinors")
      ColivingMinorsAdapter.nullable().toJson(writer, customScalarAdapters, value.colivingMinors)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("mobilePhone")
      StringAdapter.toJson(writer, customScalarAdapters, value.mobilePhone)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("fiscalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.fiscalCode)
      writer.name("gender")
      GenderAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("ownership")
      OwnershipAdapter.toJson(writer, customScalarAdapters, value.ownership)
      writer.name("pastIncidents")
      PastIncidentsAdapter.toJson(writer, customScalarAdapters, value.pastIncidents)
    }

    /**
     * Reordering this list without renumbering the branches in readProfile would route values into
     * the wrong fields; for example, swapping email and mobilePhone here would swap those two
     * strings.
     */
    public val responseNames: List<String> = listOf("address", "birthDate", "countryOfBirth",
        "cityOfBirth", "colivingAdults", "colivingMinors", "email", "mobilePhone", "firstName",
        "lastName", "fiscalCode", "gender", "ownership", "pastIncidents")
  }
}
