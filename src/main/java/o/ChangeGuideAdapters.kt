/*
 * Converts the ChangeGuide query's response between JSON and its nested model classes, with one
 * adapter object per model type. ChangeGuideAdapter handles the top-level fields and passes "me"
 * to MeAdapter. MeAdapter reads a list of SubstitutionReason. SubstitutionReasonAdapter reads
 * __typename first, then rewinds the reader and reads the GuideTypes or Reason fragment when the
 * typename matches. Each fromJson fills locals in a selectName loop, then applies !! to required
 * fields, so a missing required field throws a NullPointerException. Each toJson writes field
 * names in a fixed order into the object the caller has already opened.
 */
package o

import o.ChangeGuideQuery.ChangeGuide
import o.ChangeGuideQuery.CivilStatus
import o.ChangeGuideQuery.GuideTypes
import o.ChangeGuideQuery.Me
import o.ChangeGuideQuery.Occupation
import o.ChangeGuideQuery.Qualification
import o.ChangeGuideQuery.Reason
import o.ChangeGuideQuery.SubstitutionReason
import o.ChangeGuideQuery.VehiclePowerSources

/**
 * Groups the adapters; nested objects refer to each other by name, so their order in the file does
 * not matter.
 */
object ChangeGuideAdapters {
	/**
	 * Reads an object whose fields depend on its runtime type, keeping the typename plus at most
	 * one matched fragment.
	 */
	object SubstitutionReasonAdapter: Adapter<SubstitutionReason> {
		/**
		 * Only __typename is listed, so the first loop reads just that and leaves fragment fields
		 * to the fragment adapters.
		 */
		val fieldNames = listOf<String>(
			"__typename"
		)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubstitutionReason) {
			// The typename is always written first, ahead of any fragment fields.
			writer.name("__typename")
			Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
			// Fragment adapters write their own field names into this same object, so "guideTypes"
			// or "reason" sits beside "__typename" rather than in a nested object.
			if(value.guideTypes != null){
				GuideTypesAdapter.toJson(writer, customScalarAdapters, value.guideTypes);
			}
			if(value.reason != null){
				ReasonAdapter.toJson(writer, customScalarAdapters, value.reason);
			}


		}

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubstitutionReason{
			var __typename:String?=null;
			var guideTypes: GuideTypes?=null;
			var reason: Reason?=null;
			
			// The loop ends when selectName gives anything other than 0, so the reader's position
			// is past __typename afterwards.
			while (true) {
				when(reader.selectName(fieldNames)) {
					0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			//	Type Non Nullable is Required!
			if (__typename == null) {
				throw IllegalStateException("__typename was not found");
			}

			// Each inline fragment is read again from the start when its possible types match __typename
			val returnType_GuideTypes = arrayOf("ChangeGuideType")
			// Builds a condition that is true only when __typename is in the listed set, here just
			// "ChangeGuideType".
			val type_GuideTypes = BooleanExpression.Element(BPossibleTypes(returnType_GuideTypes.toSet()));
			if(BooleanExpressions.evaluate(type_GuideTypes, customScalarAdapters.adapterContext.variables(),__typename,customScalarAdapters.adapterContext)){
				// Rewinding restarts the current object so the fragment adapter can find its field
				// even if it came before __typename. The buffered Adapters.obj(..., true) in
				// MeAdapter is what supplies a rewindable object.
				reader.rewind();
				guideTypes = GuideTypesAdapter.fromJsonStatic(reader, customScalarAdapters)
			}


			// The two type sets are disjoint. For example, "SimpleSubstitutionReason" fills reason
			// and leaves guideTypes null, and any other typename leaves both null.
			val returnType_Reason = arrayOf("SimpleSubstitutionReason")
			val type_Reason = BooleanExpression.Element(BPossibleTypes(returnType_Reason.toSet()));
			if(BooleanExpressions.evaluate(type_Reason, customScalarAdapters.adapterContext.variables(),__typename,customScalarAdapters.adapterContext)){
				reader.rewind();
				reason = ReasonAdapter.fromJsonStatic(reader, customScalarAdapters);
			}
			
			return SubstitutionReason(
				typename = __typename!!,
				guideTypes = guideTypes,
				reason = reason
			)
		}
	}
	/**
	 * A fragment adapter: the static methods read and write its field within a parent object, so
	 * SubstitutionReasonAdapter can call them directly on its own reader and writer.
	 */
	object GuideTypesAdapter: Adapter<GuideTypes> {
		val fieldNames = listOf<String>(
			"guideTypes"
		)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuideTypes) {
			toJsonStatic(writer,customScalarAdapters,value)
		}

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuideTypes{
			return fromJsonStatic(reader, customScalarAdapters)
		}
		
		fun fromJsonStatic(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuideTypes{
			 var guideTypes:List<GuideType>?=null;
			while (true) {
				when(reader.selectName(fieldNames)) {
					// Each element is decoded by GuideTypeAdapter.
					0 -> guideTypes = Adapters.list(GuideTypeAdapter).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			
			// If "guideTypes" is absent, !! throws, even though the fragment's typename matched.
			return GuideTypes(
				guideTypes = guideTypes!!
			)
		}

		fun toJsonStatic(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuideTypes) {
			writer.name("guideTypes")
			Adapters.list(GuideTypeAdapter).toJson(writer, customScalarAdapters, value.guideTypes)
		}
	}

	/**
	 * A fragment adapter in the same shape as GuideTypesAdapter, used for the
	 * "SimpleSubstitutionReason" type.
	 */
	object ReasonAdapter: Adapter<Reason> {
		val fieldNames = listOf<String>(
			"reason"
		)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reason) {
			toJsonStatic(writer, customScalarAdapters, value)
		}

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reason{
			return fromJsonStatic(reader, customScalarAdapters)
		}
		fun fromJsonStatic(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reason{
			 var reason:ReasonValue?=null;
			while (true) {
				when(reader.selectName(fieldNames)) {
					// The value under "reason" is decoded entirely by ReasonValueAdapter.
					0 -> reason = ReasonValueAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// A matched fragment without "reason" fails here with a NullPointerException.
			return Reason(
				reason = reason!!
			)
		}

		fun toJsonStatic(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reason) {
			writer.name("reason")
			ReasonValueAdapter.toJson(writer, customScalarAdapters, value.reason)
		}
	}

	object QualificationAdapter: Adapter<Qualification>{
		/**
		 * The index selectName returns is a position in this list: "id" is 0 and "label" is 1,
		 * matching the when branches.
		 */
		val fieldNames = listOf<String>(
			"id",
			"label"
		)

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Qualification) {
			writer.name("id")
			// The id goes through QualificationIdAdapter rather than being written as a plain
			// string.
			QualificationIdAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("label")
			Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.label)
		}

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Qualification{
			var id:QualificationId?=null;
			var label:String?=null;

			while (true) {
				// Read all the defined fields present in the response
				when(reader.selectName(fieldNames)) {
					0 -> id = QualificationIdAdapter.fromJson(reader, customScalarAdapters)
					1 -> label = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Both fields are required; a response missing either throws here.
			return Qualification(id!!,label!!)
		}


	}

	object VehiclePowerSourcesAdapter: Adapter<VehiclePowerSources>{
		/**
		 * Both fields are plain strings; "code" is index 0 and "name" is index 1.
		 */
		val fieldNames = listOf<String>(
			"code",
			"name"
		)

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehiclePowerSources) {
			writer.name("code")
			Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
			writer.name("name")
			Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
		}

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehiclePowerSources{
			var code:String?=null;
			var name:String?=null;

			while (true) {
				// Read all the defined fields present in the response
				when(reader.selectName(fieldNames)) {
					0 -> code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Throws if either code or name was not in the response.
			return VehiclePowerSources(code!!,name!!)
		}


	}
	/**
	 * The JSON key "id" maps to the property item in this model.
	 */
	object OccupationAdapter: Adapter<Occupation>{
		val fieldNames = listOf<String>(
			"id",
			"label"
		)

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Occupation) {
			writer.name("id")
			// Writes item under the key "id", mirroring how fromJson reads it.
			OccupationIdAdapter.toJson(writer, customScalarAdapters, value.item)
			writer.name("label")
			Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.label)
		}

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Occupation{
			var item: OccupationId?=null;
			var label:String?=null;

			while (true) {
				// Read all the defined fields present in the response
				when(reader.selectName(fieldNames)) {
					0 -> item = OccupationIdAdapter.fromJson(reader, customScalarAdapters)
					1 -> label = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}


			// Both the id and the label are required.
			return Occupation(item!!,label!!)
		}


	}

	/**
	 * Same shape as QualificationAdapter, but the id goes through CivilStatusIdAdapter.
	 */
	object CivilStatusAdapter: Adapter<CivilStatus>{
		val fieldNames = listOf<String>(
			"id",
			"label"
		)

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CivilStatus) {
			writer.name("id")
			CivilStatusIdAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("label")
			Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.label)
		}

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CivilStatus{
			var id: CivilStatusId?=null;
			var label:String?=null;

			while (true) {
				// Read all the defined fields present in the response
				when(reader.selectName(fieldNames)) {
					0 -> id = CivilStatusIdAdapter.fromJson(reader, customScalarAdapters)
					1 -> label = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break//exit Loop
				}
			}
			// Both fields are required.
			return CivilStatus(id!!,label!!)
		}


	}
	/**
	 * The root adapter for the query data; it writes five fields in the order of fieldNames.
	 */
	object ChangeGuideAdapter: Adapter<ChangeGuide>{
		val fieldNames = listOf<String>(
			"me",
			"civilStatus",
			"occupation",
			"qualification",
			"vehiclePowerSources",
		)

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeGuide) {
			writer.name("me")
			// me is the only nullable field, so a null value is written as a JSON null rather than
			// skipped.
			Adapters.nullable(Adapters.obj(MeAdapter)).toJson(writer, customScalarAdapters, value.me)
			writer.name("civilStatus")
			// Each list element goes through Adapters.obj, which wraps the element adapter for a
			// nested JSON object.
			Adapters.list(Adapters.obj(CivilStatusAdapter)).toJson(writer, customScalarAdapters, value.civilStatus)
			writer.name("occupation")
			Adapters.list(Adapters.obj(OccupationAdapter)).toJson(writer, customScalarAdapters, value.occupation)
			writer.name("qualification")
			Adapters.list(Adapters.obj(QualificationAdapter)).toJson(writer, customScalarAdapters, value.qualification)
			writer.name("vehiclePowerSources")
			Adapters.list(Adapters.obj(VehiclePowerSourcesAdapter)).toJson(writer, customScalarAdapters, value.vehiclePowerSources)
		}

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeGuide{
			var me:Me?=null
			var civilStatus:List<CivilStatus>?=null
			var occupation:List<Occupation>?=null
			var qualification:List<Qualification>?=null
			var vehiclePowerSources:List<VehiclePowerSources>?=null

			while (true) {
				// Read all the defined fields present in the response
				when(reader.selectName(fieldNames)) {
					// An explicit JSON null leaves me null, which is accepted, unlike the four
					// lists.
					0 -> me = Adapters.nullable(Adapters.obj(MeAdapter)).fromJson(reader, customScalarAdapters)
					1 -> civilStatus = Adapters.list(Adapters.obj(CivilStatusAdapter)).fromJson(reader, customScalarAdapters)
					2 -> occupation = Adapters.list(Adapters.obj(OccupationAdapter)).fromJson(reader, customScalarAdapters)
					3 -> qualification = Adapters.list(Adapters.obj(QualificationAdapter)).fromJson(reader, customScalarAdapters)
					4 -> vehiclePowerSources = Adapters.list(Adapters.obj(VehiclePowerSourcesAdapter)).fromJson(reader, customScalarAdapters)
					else -> break//exit Loop
				}
			}


			// me stays null whether it was absent or null, while any missing list throws.
			return ChangeGuide(me,civilStatus!!,occupation!!,qualification!!,vehiclePowerSources!!)
		}


	}
	/**
	 * Holds the signed-in user's data, which here is only the substitution reasons.
	 */
	object MeAdapter: Adapter<Me>{
		val fieldNames = listOf<String>(
			"substitutionReasons"
		)

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
			writer.name("substitutionReasons")
			// The true flag on Adapters.obj is what lets SubstitutionReasonAdapter rewind each
			// element.
			Adapters.list(Adapters.obj(SubstitutionReasonAdapter, true)).toJson(writer, customScalarAdapters, value.substitutionReasons)
		}

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me{
			var substitutionReasons:List<SubstitutionReason>?=null

			while (true) {
				// Read all the defined fields present in the response
				when(reader.selectName(fieldNames)) {
					// Must use the same buffered wrapper as toJson, because
					// SubstitutionReasonAdapter.fromJson calls reader.rewind.
					0 -> substitutionReasons = Adapters.list(Adapters.obj(SubstitutionReasonAdapter, true)).fromJson(reader, customScalarAdapters)
					else -> break//exit Loop
				}
				
			}



			// Throws if "substitutionReasons" is missing; an empty list is accepted.
			return Me(substitutionReasons!!)
		}


	}

}
