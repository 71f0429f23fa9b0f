/*
 * Converts a date status and its substatus between JSON and the DateStatus model, with one adapter
 * per nested type. DateStatusAdapter reads issuingDate through the adapter registered for the
 * DateTime scalar and passes substatus to AccountAdapter wrapped by obj(true). AccountAdapter
 * reads __typename first, then rewinds and lets NameAdapter or CodeAdapter read the same object
 * again when the type matches their fragment. On writing, the fragment adapters add their fields
 * to the account's object instead of opening one of their own, so their writeValue methods emit
 * only a name and a value.
 */
package app

import java.time.ZonedDateTime

object DateStatusAdapters {

  object NameAdapter : Adapter<DateStatus.Name> {
    /**
     * Only JSON key this adapter recognizes; selectName yields index 0 when the next key is name.
     */
    val responseNames = listOf("name")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateStatus.Name) {
      writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateStatus.Name {
      return readValue(reader, customScalarAdapters)
    }

    @JvmStatic
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateStatus.Name {
      var name: String? = null

      // Loops until selectName returns anything other than 0, keeping the last name value seen; if
      // no name key was read, the !! below throws NullPointerException.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DateStatus.Name(name!!)
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateStatus.Name) {

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

    }
  }

  /**
   * Same shape as NameAdapter, except that the string read from the JSON key name is wrapped in
   * DateStatus.Code.
   */
  object CodeAdapter : Adapter<DateStatus.Code> {
    val responseNames = listOf("name")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateStatus.Code) {
      writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateStatus.Code {
      return readValue(reader, customScalarAdapters)
    }

    @JvmStatic
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateStatus.Code {
      var name: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DateStatus.Code(name!!)
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateStatus.Code) {

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

    }
  }

  object DateStatusAdapter : Adapter<DateStatus> {
    /**
     * Index 0 is issuingDate and index 1 is substatus in the loop below; the JSON key substatus
     * fills the account property, not a property of that name.
     */
    val responseNames = listOf("issuingDate", "substatus")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateStatus) {
      writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateStatus {
      return readValue(reader, customScalarAdapters)
    }

    @JvmStatic
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateStatus {
      var date: ZonedDateTime? = null
      var account: DateStatus.Account? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // The ZonedDateTime comes from whichever adapter customScalarAdapters holds for the
          // DateTime custom scalar.
          0 -> date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type)
            .fromJson(reader, customScalarAdapters)
          // obj(true) wraps AccountAdapter with a buffered object reader, which the rewind calls
          // in AccountAdapter.readValue need in order to read the same object more than once.
          1 -> account = AccountAdapter.obj(true)
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key is missing, !! throws.
      return DateStatus(date!!, account!!)
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateStatus) {

      writer.name("issuingDate")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type)
        .toJson(writer, customScalarAdapters, value.issuingDate)

      writer.name("substatus")
      // Same obj(true) wrapper as on reading, so the account is written as its own nested JSON
      // object around AccountAdapter.writeValue.
      AccountAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)

    }
  }

  object AccountAdapter : Adapter<DateStatus.Account> {
    val responseNames = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateStatus.Account) {
      writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateStatus.Account {
      return readValue(reader, customScalarAdapters)
    }

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateStatus.Account {
      var _type: String? = null
      var name: DateStatus.Name? = null
      var code: DateStatus.Code? = null

      // Only __typename is read in this pass; the loop stops at the first selectName result other
      // than 0.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // error throws IllegalStateException, so an account without a type name fails the whole
      // read.
      if (_type == null) {
        error("__typename was not found")
      }

      // A matching fragment reads the object again from its start
      if (BooleanExpression.Element(BPossibleTypes(setOf("SaveSubstatusBooked")))
          .evaluate(customScalarAdapters.adapterContext.variables(), _type, customScalarAdapters.adapterContext)
      ) {
        reader.rewind()
        name = NameAdapter.readValue(reader, customScalarAdapters)
      }

      // Checked independently of the first fragment: with _type SaveSubstatusNotIssued only this
      // branch runs and the Account has name null and code set, while a type in neither set leaves
      // both null.
      if (BooleanExpression.Element(BPossibleTypes(setOf("SaveSubstatusNotIssued")))
          .evaluate(customScalarAdapters.adapterContext.variables(), _type, customScalarAdapters.adapterContext)
      ) {
        reader.rewind()
        code = CodeAdapter.readValue(reader, customScalarAdapters)
      }

      return DateStatus.Account(_type, name, code)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateStatus.Account) {

      // Fields are written flat: __typename first, then the fields of whichever fragment values
      // are present, all in the one account object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value._type)

      if (value.name != null) {
        NameAdapter.writeValue(writer, customScalarAdapters, value.name)
      }

      if (value.code != null) {
        CodeAdapter.writeValue(writer, customScalarAdapters, value.code)
      }

    }
  }
}
