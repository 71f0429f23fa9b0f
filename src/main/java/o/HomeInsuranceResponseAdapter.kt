/*
 * Converts one home insurance response object between JSON and its Data model, field by field, in
 * both directions. DataAdapter is the entry point: it walks the top-level keys and hands nested
 * objects to the other adapters here, to scalar adapters looked up in customScalarAdapters, and to
 * fragment adapters kept elsewhere. Adapters for objects that carry a fragment first read
 * __typename, then rewind the reader so the fragment adapter reads the same object again from its
 * start. StatusAdapter instead rewinds once for each status variant whose type condition matches.
 * On output each adapter writes only the names and values of an object, never its braces, in a
 * fixed order.
 */
package o

import java.time.ZonedDateTime

/**
 * Groups one adapter object per response type; each holds a RESPONSE_NAMES list whose positions
 * match the branches of its fromJson loop.
 */
object HomeInsuranceResponseAdapter {

  /**
   * Reads an action as its __typename plus a layout fragment that is read from the same JSON
   * object.
   */
  object ActionAdapter: Adapter<Data.Action> {
    /**
     * Only __typename is matched here; the fragment's own keys are read by the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Action {
      var __typename: String? = null
      // selectName yields the index of the matching entry in RESPONSE_NAMES, so 0 means
      // __typename; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding is required because the loop above has already moved through the object; without
      // it the fragment adapter would start after the keys already read and find them used up.
      reader.rewind()
      val fragment = ActionFragmentAdapters.LayoutFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the key was absent, so a missing typename
      // fails the whole parse.
      return Data.Action(
        __typename = __typename!!,
        fragment = fragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object, so the output is flat
     * rather than nesting the fragment under a key of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActionFragmentAdapters.LayoutFragment.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  /**
   * Same shape as ActionAdapter, with the contractor fragment adapter in place of the layout
   * fragment.
   */
  object ContractorAdapter: Adapter<Data.Contractor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Contractor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fragment = ContractorFragmentAdapters.ContractorFragment.fromJson(reader, customScalarAdapters)

      return Data.Contractor(
        __typename = __typename!!,
        fragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Contractor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContractorFragmentAdapters.ContractorFragment.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  /**
   * Reads a plain document with two fields and no fragment, so it never rewinds, and DataAdapter
   * wraps it with obj() and no argument.
   */
  object DocumentAdapter: Adapter<Data.Document> {
    val RESPONSE_NAMES = listOf("type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Document {
      var type: DocumentType? = null
      var url: String? = null
      while (true) {
        // Keys may arrive in any order; each index stores into its own variable, and if a key
        // repeats the last value read is kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = DocumentTypeAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a missing type or url throws at the !! rather than yielding a
      // partial document.
      return Data.Document(
        type = type!!,
        url = url!!
      )
    }

    /**
     * Output order is always type then url, whatever order the keys were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Document) {
      writer.name("type")
      DocumentTypeAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Top-level adapter for the response: it reads thirteen keys into local variables, then builds
   * Data once the loop ends.
   */
  object DataAdapter: Adapter<Data> {
    /**
     * Indexes 0 to 12 in this list must line up with the when branches below; reordering one
     * without the other would store values in the wrong variables.
     */
    val RESPONSE_NAMES = listOf("id", "insuranceCode", "contractor", "effectiveDate", "expirationDate", "property", "propertyUsageType", "selection", "documents", "createdAt", "status", "productType", "actions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var id: String? = null
      var insuranceCode: String? = null
      var contractor: Data.Contractor? = null
      var effectiveDate: ZonedDateTime? = null
      var expirationDate: ZonedDateTime? = null
      var property: Data.Property? = null
      var propertyUsageType: PropertyUsageType? = null
      var selection: Data.Selection? = null
      var documents: List<Data.Document>? = null
      var createdAt: ZonedDateTime? = null
      var status: Data.Status? = null
      var productType: Data.ProductType? = null
      var actions: List<Data.Action>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ID values go through the scalar adapter registered for IdScalar.type and come back as
          // String; the three DateTime fields do the same with DateTimeScalar.type to yield
          // ZonedDateTime.
          0 -> id = customScalarAdapters.adapter<String>(IdScalar.type).fromJson(reader, customScalarAdapters)
          1 -> insuranceCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is passed for each nested adapter here that rewinds the reader (contractor,
          // property, selection, status, productType and actions), while DocumentAdapter, which
          // reads its object once, gets obj().
          2 -> contractor = ContractorAdapter.obj(true).fromJson(reader, customScalarAdapters)
          3 -> effectiveDate = customScalarAdapters.adapter<ZonedDateTime>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
          4 -> expirationDate = customScalarAdapters.adapter<ZonedDateTime>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
          // property is the only field wrapped in nullable(), so a JSON null is accepted and
          // stored as null.
          5 -> property = PropertyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> propertyUsageType = PropertyUsageTypeAdapter.fromJson(reader, customScalarAdapters)
          7 -> selection = SelectionAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element with the wrapped adapter; an empty array
          // gives an empty list, which still passes the later !! check.
          8 -> documents = DocumentAdapter.obj().list().fromJson(reader, customScalarAdapters)
          9 -> createdAt = customScalarAdapters.adapter<ZonedDateTime>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
          10 -> status = StatusAdapter.obj(true).fromJson(reader, customScalarAdapters)
          11 -> productType = ProductTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
          12 -> actions = ActionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except property must have been seen: for example, a response without createdAt
      // reaches createdAt!! and throws a NullPointerException, while a missing or null property
      // just leaves it null.
      return Data(
        id = id!!,
        insuranceCode = insuranceCode!!,
        contractor = contractor!!,
        effectiveDate = effectiveDate!!,
        expirationDate = expirationDate!!,
        property = property,
        propertyUsageType = propertyUsageType!!,
        selection = selection!!,
        documents = documents!!,
        createdAt = createdAt!!,
        status = status!!,
        productType = productType!!,
        actions = actions!!
      )
    }

    /**
     * Writes all thirteen fields in RESPONSE_NAMES order; opening and closing the enclosing object
     * is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("id")
      customScalarAdapters.adapter<String>(IdScalar.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("insuranceCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.insuranceCode)
      writer.name("contractor")
      // The same obj(true), nullable() and list() wrappers as in fromJson are used, so each field
      // is written in the shape it is read in.
      ContractorAdapter.obj(true).toJson(writer, customScalarAdapters, value.contractor)
      writer.name("effectiveDate")
      customScalarAdapters.adapter<ZonedDateTime>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.effectiveDate)
      writer.name("expirationDate")
      customScalarAdapters.adapter<ZonedDateTime>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("property")
      // The property key is always written; a null property is handed to the nullable() wrapper
      // instead of reaching the object adapter.
      PropertyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("propertyUsageType")
      PropertyUsageTypeAdapter.toJson(writer, customScalarAdapters, value.propertyUsageType)
      writer.name("selection")
      SelectionAdapter.obj(true).toJson(writer, customScalarAdapters, value.selection)
      writer.name("documents")
      DocumentAdapter.obj().list().toJson(writer, customScalarAdapters, value.documents)
      writer.name("createdAt")
      customScalarAdapters.adapter<ZonedDateTime>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("status")
      StatusAdapter.obj(true).toJson(writer, customScalarAdapters, value.status)
      writer.name("productType")
      ProductTypeAdapter.obj(true).toJson(writer, customScalarAdapters, value.productType)
      writer.name("actions")
      ActionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.actions)
    }
  }

  /**
   * Holds the name field of a status whose typename is HomeInsuranceStatusActive; StatusAdapter
   * calls it only after that type condition is true.
   */
  object ActiveStatusAdapter: Adapter<Data.ActiveStatus> {
    val RESPONSE_NAMES = listOf("name")

    /**
     * Unlike the fragment-bearing adapters it never rewinds, because StatusAdapter has already
     * rewound the reader before calling it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.ActiveStatus {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Data.ActiveStatus(
        name = name!!
      )
    }

    /**
     * Writes only the name key; StatusAdapter writes __typename before calling it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.ActiveStatus) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same single-field reader as ActiveStatusAdapter, used by StatusAdapter for the
   * HomeInsuranceStatusExpired type condition.
   */
  object ExpiredStatusAdapter: Adapter<Data.ExpiredStatus> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.ExpiredStatus {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Data.ExpiredStatus(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.ExpiredStatus) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same single-field reader, used by StatusAdapter for the HomeInsuranceStatusInterrupted type
   * condition.
   */
  object InterruptedStatusAdapter: Adapter<Data.InterruptedStatus> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.InterruptedStatus {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Data.InterruptedStatus(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.InterruptedStatus) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same single-field reader, used by StatusAdapter for the HomeInsuranceStatusIssued type
   * condition.
   */
  object IssuedStatusAdapter: Adapter<Data.IssuedStatus> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.IssuedStatus {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Data.IssuedStatus(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.IssuedStatus) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same single-field reader, used by StatusAdapter for the HomeInsuranceStatusSubstituted type
   * condition.
   */
  object SubstitutedStatusAdapter: Adapter<Data.SubstitutedStatus> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.SubstitutedStatus {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Data.SubstitutedStatus(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.SubstitutedStatus) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same single-field reader, used by StatusAdapter for the HomeInsuranceStatusWithdrawn type
   * condition.
   */
  object WithdrawnStatusAdapter: Adapter<Data.WithdrawnStatus> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.WithdrawnStatus {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Data.WithdrawnStatus(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.WithdrawnStatus) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a product type as __typename plus the fragment read by
   * ProductTypeFragmentAdapters.StatusFragment, using the same read, rewind and re-read steps as
   * ActionAdapter.
   */
  object ProductTypeAdapter: Adapter<Data.ProductType> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.ProductType {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fragment = ProductTypeFragmentAdapters.StatusFragment.fromJson(reader, customScalarAdapters)

      return Data.ProductType(
        __typename = __typename!!,
        fragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.ProductType) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductTypeFragmentAdapters.StatusFragment.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  /**
   * Same pattern for the property object, whose fragment is read by
   * PropertyFragmentAdapters.PropertyFragment; DataAdapter makes the whole object nullable.
   */
  object PropertyAdapter: Adapter<Data.Property> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Property {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fragment = PropertyFragmentAdapters.PropertyFragment.fromJson(reader, customScalarAdapters)

      return Data.Property(
        __typename = __typename!!,
        fragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PropertyFragmentAdapters.PropertyFragment.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  /**
   * Same pattern for the selection object and its SelectionFragment.
   */
  object SelectionAdapter: Adapter<Data.Selection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Selection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fragment = SelectionFragmentAdapters.SelectionFragment.fromJson(reader, customScalarAdapters)

      return Data.Selection(
        __typename = __typename!!,
        fragment = fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Selection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SelectionFragmentAdapters.SelectionFragment.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  /**
   * Reads a status whose concrete kind is known only from __typename, keeping one nullable field
   * per possible kind.
   */
  object StatusAdapter: Adapter<Data.Status> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * This first pass only finds __typename; each variant read later rewinds to the start of the
     * object on its own.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Status {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws an IllegalStateException with this message, a clearer failure than the !!
      // used by the other adapters.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each variant whose type condition matches the typename is read again from the start of the object.
      var active: Data.ActiveStatus? = null
      // Each condition is tested on its own, so more than one could match, and every match costs
      // one more pass over the object; for example, if only the HomeInsuranceStatusExpired term
      // matches, expired is set and the other five stay null.
      if (TypeCondition.Term(PossibleTypes(setOf("HomeInsuranceStatusActive"))).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
        reader.rewind()
        active = ActiveStatusAdapter.fromJson(reader, customScalarAdapters)
      }

      var issued: Data.IssuedStatus? = null
      // The rewind must come right before each variant read, since an earlier variant read has
      // already moved the reader past the object's keys.
      if (TypeCondition.Term(PossibleTypes(setOf("HomeInsuranceStatusIssued"))).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
        reader.rewind()
        issued = IssuedStatusAdapter.fromJson(reader, customScalarAdapters)
      }

      var expired: Data.ExpiredStatus? = null
      if (TypeCondition.Term(PossibleTypes(setOf("HomeInsuranceStatusExpired"))).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
        reader.rewind()
        expired = ExpiredStatusAdapter.fromJson(reader, customScalarAdapters)
      }

      var withdrawn: Data.WithdrawnStatus? = null
      if (TypeCondition.Term(PossibleTypes(setOf("HomeInsuranceStatusWithdrawn"))).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
        reader.rewind()
        withdrawn = WithdrawnStatusAdapter.fromJson(reader, customScalarAdapters)
      }

      var interrupted: Data.InterruptedStatus? = null
      if (TypeCondition.Term(PossibleTypes(setOf("HomeInsuranceStatusInterrupted"))).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
        reader.rewind()
        interrupted = InterruptedStatusAdapter.fromJson(reader, customScalarAdapters)
      }

      var substituted: Data.SubstitutedStatus? = null
      if (TypeCondition.Term(PossibleTypes(setOf("HomeInsuranceStatusSubstituted"))).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
        reader.rewind()
        substituted = SubstitutedStatusAdapter.fromJson(reader, customScalarAdapters)
      }

      // __typename needs no !! here because the check above smart-casts it to non-null.
      return Data.Status(
        __typename = __typename,
        active = active,
        issued = issued,
        expired = expired,
        withdrawn = withdrawn,
        interrupted = interrupted,
        substituted = substituted
      )
    }

    /**
     * Writes __typename, then the name field of each non-null variant, in the same order the
     * variants are read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Status) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A variant left null by fromJson is skipped, so a status with no matching variant is
      // written as just its __typename.
      if (value.active != null) {
        ActiveStatusAdapter.toJson(writer, customScalarAdapters, value.active)
      }
      if (value.issued != null) {
        IssuedStatusAdapter.toJson(writer, customScalarAdapters, value.issued)
      }
      if (value.expired != null) {
        ExpiredStatusAdapter.toJson(writer, customScalarAdapters, value.expired)
      }
      if (value.withdrawn != null) {
        WithdrawnStatusAdapter.toJson(writer, customScalarAdapters, value.withdrawn)
      }
      if (value.interrupted != null) {
        InterruptedStatusAdapter.toJson(writer, customScalarAdapters, value.interrupted)
      }
      if (value.substituted != null) {
        SubstitutedStatusAdapter.toJson(writer, customScalarAdapters, value.substituted)
      }
    }
  }
}
