/*
 * Converts a roadside assistance request and all its nested parts between JSON and
 * RoadsideAssistanceRequest model objects, with one adapter object per nested type.
 * RoadsideAssistanceRequestAdapter drives a read: it matches each key against its RESPONSE_NAMES
 * list and hands the value to the adapter for that field. One of those is StatusAdapter, which
 * reads __typename first and then re-reads the same status object once for each inline fragment
 * whose condition holds, through the On*Adapter readValue methods. The last-position adapters
 * likewise read __typename and then re-read their object through PositionFragmentImpl. Writing
 * follows the same tree in a fixed key order, and a required key that never appeared makes the
 * read throw rather than return a partial object.
 */
package app

import java.time.ZonedDateTime

/**
 * Groups the adapters as nested singletons that hold no mutable state. All per-read state lives in
 * local variables, and the reader, writer and customScalarAdapters are passed in on every call.
 */
object RoadsideAssistanceRequestAdapters {
    /**
     * Reads and writes the issue type as a flat object of two required strings. The parent reaches
     * it through obj() with no true argument, and this fromJson never rewinds the reader.
     */
    public object IssueTypeAdapter : Adapter<RoadsideAssistanceRequest.IssueType> {
        /**
         * Order matters: selectName returns a key's index in this list, and the when branches
         * below are keyed by those indices. Reordering the list without renumbering the branches
         * would store values in the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "description",
                "slug"
        )

        /**
         * Precondition: the reader must already be inside the issue type object, because the loop
         * reads names directly and opens no object itself.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.IssueType {
            // The fields start as null so the else branch can tell which ones were seen. A key
            // that appears twice simply overwrites the earlier value.
            var description: String? = null
            var slug: String? = null

            // The loop runs until selectName yields a result that is not an index of
            // RESPONSE_NAMES. The else branch treats that result as the end of the object and
            // builds the model only at that point.
            while (true) {
                // In the else branch, each !! throws a NullPointerException when its key never
                // appeared, so both description and slug are required in the payload.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest.IssueType(
                            description = description!!,
                            slug = slug!!
                    )
                }
            }
        }

        /**
         * Writes only name and value pairs, always description first and then slug. It starts and
         * ends no object itself, so it must run inside an object that is already open.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.IssueType) {
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        }
    }

    /**
     * Reads a last position for the in-progress status in two steps. It first takes __typename,
     * then lets PositionFragmentImpl parse the same object from its start, and it keeps both
     * results side by side in one model.
     */
    public object InProgressLastPositionAdapter : Adapter<RoadsideAssistanceRequest.InProgressLastPosition> {
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.InProgressLastPosition {
            var __typename: String? = null

            // This loop consumes __typename only while it is the next name, and the first other
            // name stops it. So __typename must come before any other key; otherwise it stays null
            // and the !! below throws.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment is read again from the start of the object
            reader.rewind()
            // Every caller in this file reaches this adapter through obj(true). That is the same
            // flag given to every adapter here whose fromJson calls rewind.
            val positionFragment = PositionFragmentImpl.ResponseAdapter.fromJson(reader, customScalarAdapters)
            return RoadsideAssistanceRequest.InProgressLastPosition(
                    __typename = __typename!!,
                    positionFragment = positionFragment
            )
        }

        /**
         * Writes __typename and then lets PositionFragmentImpl add its own fields into the same
         * object with no nested name. This mirrors how fromJson reads both parts from one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.InProgressLastPosition) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PositionFragmentImpl.ResponseAdapter.toJson(writer, customScalarAdapters, value.positionFragment)
        }
    }

    /**
     * Same shape as InProgressLastPositionAdapter, but it produces the model used by the arrived
     * status. In this file it is reached only from OnArrivedAdapter.
     */
    public object ArrivedLastPositionAdapter : Adapter<RoadsideAssistanceRequest.ArrivedLastPosition> {
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.ArrivedLastPosition {
            var __typename: String? = null

            // A missing or late __typename leaves the variable null. The !! in the constructor
            // call then throws a NullPointerException, not the descriptive error that the check in
            // StatusAdapter gives.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Going back to the object's start lets the fragment adapter see every key, including
            // __typename and the key the loop above stopped at.
            reader.rewind()
            val positionFragment = PositionFragmentImpl.ResponseAdapter.fromJson(reader, customScalarAdapters)
            return RoadsideAssistanceRequest.ArrivedLastPosition(
                    __typename = __typename!!,
                    positionFragment = positionFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.ArrivedLastPosition) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PositionFragmentImpl.ResponseAdapter.toJson(writer, customScalarAdapters, value.positionFragment)
        }
    }

    /**
     * Counterpart for the finished status, used only by OnFinishedAdapter. Its read and write
     * follow the same pattern: __typename first, then the fragment.
     */
    public object FinishedLastPositionAdapter : Adapter<RoadsideAssistanceRequest.FinishedLastPosition> {
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.FinishedLastPosition {
            var __typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val positionFragment = PositionFragmentImpl.ResponseAdapter.fromJson(reader, customScalarAdapters)
            return RoadsideAssistanceRequest.FinishedLastPosition(
                    __typename = __typename!!,
                    positionFragment = positionFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.FinishedLastPosition) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PositionFragmentImpl.ResponseAdapter.toJson(writer, customScalarAdapters, value.positionFragment)
        }
    }

    /**
     * Counterpart for the errored status, used only by OnErroredAdapter, with the same
     * typename-then-fragment read and write.
     */
    public object ErroredLastPositionAdapter : Adapter<RoadsideAssistanceRequest.ErroredLastPosition> {
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.ErroredLastPosition {
            var __typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val positionFragment = PositionFragmentImpl.ResponseAdapter.fromJson(reader, customScalarAdapters)
            return RoadsideAssistanceRequest.ErroredLastPosition(
                    __typename = __typename!!,
                    positionFragment = positionFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.ErroredLastPosition) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PositionFragmentImpl.ResponseAdapter.toJson(writer, customScalarAdapters, value.positionFragment)
        }
    }

    /**
     * Handles the fields of the arrived status. fromJson and toJson only forward to readValue and
     * writeValue, which StatusAdapter calls directly because these fields sit in the status object
     * itself rather than in a nested one.
     */
    public object OnArrivedAdapter : Adapter<RoadsideAssistanceRequest.OnArrived> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnArrived {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnArrived) {
            writeValue(writer, customScalarAdapters, value)
        }

        /**
         * Both keys are required. lastPosition is parsed by ArrivedLastPositionAdapter and
         * lastUpdatedAt by the DateTime scalar adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "lastPosition",
                "lastUpdatedAt"
        )

        /**
         * Reads from wherever the reader currently is inside an already open object, which is why
         * StatusAdapter rewinds before each call. A missing field throws at its !! in the else
         * branch.
         */
        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnArrived {
            var lastPosition: RoadsideAssistanceRequest.ArrivedLastPosition? = null
            var lastUpdatedAt: ZonedDateTime? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lastPosition = ArrivedLastPositionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // The ZonedDateTime adapter is looked up in customScalarAdapters under
                    // DateTime.type on every read. How timestamps are parsed therefore depends on
                    // what was registered there, not on this file.
                    1 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest.OnArrived(
                            lastPosition = lastPosition!!,
                            lastUpdatedAt = lastUpdatedAt!!
                    )
                }
            }
        }

        /**
         * Writes the two fields into the current object without opening one, matching readValue.
         * This lets StatusAdapter merge them next to __typename.
         */
        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnArrived) {
            writer.name("lastPosition")
            ArrivedLastPositionAdapter.obj(true).toJson(writer, customScalarAdapters, value.lastPosition)
            writer.name("lastUpdatedAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
        }
    }

    /**
     * Same structure as OnArrivedAdapter for the errored status, pairing
     * ErroredLastPositionAdapter with the DateTime scalar.
     */
    public object OnErroredAdapter : Adapter<RoadsideAssistanceRequest.OnErrored> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnErrored {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnErrored) {
            writeValue(writer, customScalarAdapters, value)
        }

        val RESPONSE_NAMES: List<String> = listOf<String>(
                "lastPosition",
                "lastUpdatedAt"
        )

        /**
         * Example: a status object holding lastPosition and lastUpdatedAt yields an OnErrored with
         * both fields set. If lastUpdatedAt is absent, the loop still ends normally, and then the
         * !! on it throws.
         */
        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnErrored {
            var lastPosition: RoadsideAssistanceRequest.ErroredLastPosition? = null
            var lastUpdatedAt: ZonedDateTime? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lastPosition = ErroredLastPositionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest.OnErrored(
                            lastPosition = lastPosition!!,
                            lastUpdatedAt = lastUpdatedAt!!
                    )
                }
            }
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnErrored) {
            writer.name("lastPosition")
            ErroredLastPositionAdapter.obj(true).toJson(writer, customScalarAdapters, value.lastPosition)
            writer.name("lastUpdatedAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
        }
    }

    /**
     * Handles the expired status, which carries only a required name string. Like the other status
     * adapters, its readValue and writeValue work on the status object itself.
     */
    public object OnExpiredAdapter : Adapter<RoadsideAssistanceRequest.OnExpired> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnExpired {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnExpired) {
            writeValue(writer, customScalarAdapters, value)
        }

        val RESPONSE_NAMES: List<String> = listOf<String>(
                "name"
        )

        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnExpired {
            var name: String? = null

            while (true) {
                // Index 0 is the only possible match here, so any other selectName result ends the
                // loop at once.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest.OnExpired(
                            name = name!!
                    )
                }
            }
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnExpired) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Same structure as OnArrivedAdapter for the finished status, pairing
     * FinishedLastPositionAdapter with the DateTime scalar.
     */
    public object OnFinishedAdapter : Adapter<RoadsideAssistanceRequest.OnFinished> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnFinished {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnFinished) {
            writeValue(writer, customScalarAdapters, value)
        }

        val RESPONSE_NAMES: List<String> = listOf<String>(
                "lastPosition",
                "lastUpdatedAt"
        )

        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnFinished {
            var lastPosition: RoadsideAssistanceRequest.FinishedLastPosition? = null
            var lastUpdatedAt: ZonedDateTime? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lastPosition = FinishedLastPositionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest.OnFinished(
                            lastPosition = lastPosition!!,
                            lastUpdatedAt = lastUpdatedAt!!
                    )
                }
            }
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnFinished) {
            writer.name("lastPosition")
            FinishedLastPositionAdapter.obj(true).toJson(writer, customScalarAdapters, value.lastPosition)
            writer.name("lastUpdatedAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
        }
    }

    /**
     * The in-progress status is the only one with three fields. It adds a required
     * estimatedTimeToArrival string before lastPosition and lastUpdatedAt.
     */
    public object OnInProgressAdapter : Adapter<RoadsideAssistanceRequest.OnInProgress> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnInProgress {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnInProgress) {
            writeValue(writer, customScalarAdapters, value)
        }

        /**
         * The when branches below use indices 0 to 2 in this exact order. So
         * estimatedTimeToArrival is index 0 here, and lastPosition is index 1, unlike the other
         * status adapters.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "estimatedTimeToArrival",
                "lastPosition",
                "lastUpdatedAt"
        )

        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnInProgress {
            var estimatedTimeToArrival: String? = null
            var lastPosition: RoadsideAssistanceRequest.InProgressLastPosition? = null
            var lastUpdatedAt: ZonedDateTime? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> estimatedTimeToArrival = StringAdapter.fromJson(reader, customScalarAdapters)
                    // InProgressLastPositionAdapter rewinds inside its own fromJson, so obj(true)
                    // is passed here, as for every rewinding adapter in this file.
                    1 -> lastPosition = InProgressLastPositionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest.OnInProgress(
                            estimatedTimeToArrival = estimatedTimeToArrival!!,
                            lastPosition = lastPosition!!,
                            lastUpdatedAt = lastUpdatedAt!!
                    )
                }
            }
        }

        /**
         * Writes the fields in RESPONSE_NAMES order. readValue matches keys by name through
         * selectName, so this order keeps output stable rather than being needed for reading.
         */
        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnInProgress) {
            writer.name("estimatedTimeToArrival")
            StringAdapter.toJson(writer, customScalarAdapters, value.estimatedTimeToArrival)
            writer.name("lastPosition")
            InProgressLastPositionAdapter.obj(true).toJson(writer, customScalarAdapters, value.lastPosition)
            writer.name("lastUpdatedAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
        }
    }

    /**
     * Handles the requested status, which, like expired and unknown, carries only a required name
     * string.
     */
    public object OnRequestedAdapter : Adapter<RoadsideAssistanceRequest.OnRequested> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnRequested {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnRequested) {
            writeValue(writer, customScalarAdapters, value)
        }

        val RESPONSE_NAMES: List<String> = listOf<String>(
                "name"
        )

        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnRequested {
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest.OnRequested(
                            name = name!!
                    )
                }
            }
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnRequested) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Handles the unknown status. StatusAdapter checks it last, after all other fragment
     * conditions, and stores it in the onUnknown variable declared at the top of its fromJson.
     */
    public object OnUnknownAdapter : Adapter<RoadsideAssistanceRequest.OnUnknown> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnUnknown {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnUnknown) {
            writeValue(writer, customScalarAdapters, value)
        }

        val RESPONSE_NAMES: List<String> = listOf<String>(
                "name"
        )

        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.OnUnknown {
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest.OnUnknown(
                            name = name!!
                    )
                }
            }
        }

        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.OnUnknown) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Top-level adapter that walks the request object. It routes each of the eight keys to a
     * scalar adapter or a nested object adapter, then builds the model once the object ends.
     */
    public object RoadsideAssistanceRequestAdapter : Adapter<RoadsideAssistanceRequest> {
        /**
         * Indices 0 to 7 of this list must line up with the when branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "id",
                "createdAt",
                "insuranceId",
                "issueType",
                "serviceProvider",
                "plateNumber",
                "status",
                "targetLocation"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest {
            var id: String? = null
            var createdAt: ZonedDateTime? = null
            var insuranceId: String? = null
            var issueType: RoadsideAssistanceRequest.IssueType? = null
            var serviceProvider: RoadsideAssistanceRequest.ServiceProvider? = null
            var plateNumber: String? = null
            var status: RoadsideAssistanceRequest.Status? = null
            var targetLocation: RoadsideAssistanceRequest.TargetLocation? = null

            // Example: if the payload has the other seven keys but no serviceProvider, the loop
            // stores seven values and the else branch still builds the request with
            // serviceProvider null. Dropping plateNumber instead would make its !! throw.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> insuranceId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> issueType = IssueTypeAdapter.obj().fromJson(reader, customScalarAdapters)
                    // Only this field is wrapped in nullable(), matching the nullable
                    // serviceProvider variable. ServiceProviderAdapter itself always returns a
                    // non-null ServiceProvider.
                    4 -> serviceProvider = ServiceProviderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> plateNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Status is read with obj(true) because StatusAdapter rewinds the reader once
                    // for each fragment condition that holds.
                    6 -> status = StatusAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    7 -> targetLocation = TargetLocationAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest(
                            id = id!!,
                            createdAt = createdAt!!,
                            insuranceId = insuranceId!!,
                            issueType = issueType!!,
                            serviceProvider = serviceProvider,
                            plateNumber = plateNumber!!,
                            status = status!!,
                            targetLocation = targetLocation!!
                    )
                }
            }
        }

        /**
         * Writes all eight keys in RESPONSE_NAMES order. serviceProvider goes through the
         * nullable() wrapper even when its value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("createdAt")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("insuranceId")
            StringAdapter.toJson(writer, customScalarAdapters, value.insuranceId)
            writer.name("issueType")
            IssueTypeAdapter.obj().toJson(writer, customScalarAdapters, value.issueType)
            writer.name("serviceProvider")
            ServiceProviderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.serviceProvider)
            writer.name("plateNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.plateNumber)
            writer.name("status")
            StatusAdapter.obj(true).toJson(writer, customScalarAdapters, value.status)
            writer.name("targetLocation")
            TargetLocationAdapter.obj().toJson(writer, customScalarAdapters, value.targetLocation)
        }
    }

    /**
     * Reads the service provider object, whose single phoneNumber key is optional.
     * NullableStringAdapter reads it and no !! is applied, so a missing key also yields a null
     * phone number.
     */
    public object ServiceProviderAdapter : Adapter<RoadsideAssistanceRequest.ServiceProvider> {
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "phoneNumber"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.ServiceProvider {
            var phoneNumber: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest.ServiceProvider(
                            phoneNumber = phoneNumber
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.ServiceProvider) {
            writer.name("phoneNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    }

    /**
     * Decodes a polymorphic status. It reads __typename, then for each of seven fragment types
     * evaluates a type condition against that name; when a condition holds, it rewinds and reads
     * the whole object again with that fragment's readValue. The result keeps __typename plus one
     * nullable field per fragment, and every fragment whose condition fails stays null.
     */
    public object StatusAdapter : Adapter<RoadsideAssistanceRequest.Status> {
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.Status {
            var onUnknown: RoadsideAssistanceRequest.OnUnknown? = null
            var __typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // check throws a descriptive IllegalStateException here, unlike the !! in the position
            // adapters. It also smart-casts __typename to non-null for the calls and constructor
            // below.
            check(__typename != null) { "__typename was not found" }

            // Each inline fragment whose possible types contain the typename is read again from the start of the object
            var onRequested: RoadsideAssistanceRequest.OnRequested? = null
            // The condition is given the operation's variables and the adapter context along with
            // the typename. Example: if only the requested condition holds, only this rewind and
            // readValue run, and the other six fragment fields stay null.
            if (BooleanExpression.Element(BPossibleTypes(setOf("RoadsideAssistanceRequestStatusRequested")))
                            .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
            ) {
                // Each rewind returns the reader to the object's start, because the __typename
                // loop or the previous readValue has already moved it forward.
                reader.rewind()
                onRequested = OnRequestedAdapter.readValue(reader, customScalarAdapters)
            }
            var onInProgress: RoadsideAssistanceRequest.OnInProgress? = null
            if (BooleanExpression.Element(BPossibleTypes(setOf("RoadsideAssistanceRequestStatusInProgress")))
                            .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                onInProgress = OnInProgressAdapter.readValue(reader, customScalarAdapters)
            }
            var onArrived: RoadsideAssistanceRequest.OnArrived? = null
            if (BooleanExpression.Element(BPossibleTypes(setOf("RoadsideAssistanceRequestStatusArrived")))
                            .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                onArrived = OnArrivedAdapter.readValue(reader, customScalarAdapters)
            }
            var onFinished: RoadsideAssistanceRequest.OnFinished? = null
            if (BooleanExpression.Element(BPossibleTypes(setOf("RoadsideAssistanceRequestStatusFinished")))
                            .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                onFinished = OnFinishedAdapter.readValue(reader, customScalarAdapters)
            }
            var onErrored: RoadsideAssistanceRequest.OnErrored? = null
            if (BooleanExpression.Element(BPossibleTypes(setOf("RoadsideAssistanceRequestStatusErrored")))
                            .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                onErrored = OnErroredAdapter.readValue(reader, customScalarAdapters)
            }
            var onExpired: RoadsideAssistanceRequest.OnExpired? = null
            if (BooleanExpression.Element(BPossibleTypes(setOf("RoadsideAssistanceRequestStatusExpired")))
                            .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                onExpired = OnExpiredAdapter.readValue(reader, customScalarAdapters)
            }
            // onUnknown is declared before the __typename loop, unlike the other fragment
            // variables, but it is assigned only here, after every other check.
            if (BooleanExpression.Element(BPossibleTypes(setOf("RoadsideAssistanceRequestStatusUnknown")))
                            .evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)
            ) {
                reader.rewind()
                onUnknown = OnUnknownAdapter.readValue(reader, customScalarAdapters)
            }
            // The checks are independent ifs, not an else-if chain. So several conditions can hold
            // at once, and more than one fragment field may be set.
            return RoadsideAssistanceRequest.Status(
                    __typename = __typename,
                    onRequested = onRequested,
                    onInProgress = onInProgress,
                    onArrived = onArrived,
                    onFinished = onFinished,
                    onErrored = onErrored,
                    onExpired = onExpired,
                    onUnknown = onUnknown
            )
        }

        /**
         * Writes __typename and then, for each non-null fragment in the same order fromJson checks
         * them, that fragment's fields straight into the status object. This gives the written
         * object the flat shape fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.Status) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onRequested != null) {
                OnRequestedAdapter.writeValue(writer, customScalarAdapters, value.onRequested)
            }
            if (value.onInProgress != null) {
                OnInProgressAdapter.writeValue(writer, customScalarAdapters, value.onInProgress)
            }
            if (value.onArrived != null) {
                OnArrivedAdapter.writeValue(writer, customScalarAdapters, value.onArrived)
            }
            if (value.onFinished != null) {
                OnFinishedAdapter.writeValue(writer, customScalarAdapters, value.onFinished)
            }
            if (value.onErrored != null) {
                OnErroredAdapter.writeValue(writer, customScalarAdapters, value.onErrored)
            }
            if (value.onExpired != null) {
                OnExpiredAdapter.writeValue(writer, customScalarAdapters, value.onExpired)
            }
            if (value.onUnknown != null) {
                OnUnknownAdapter.writeValue(writer, customScalarAdapters, value.onUnknown)
            }
        }
    }

    /**
     * Reads and writes the target location as three required numbers: an Int accuracy, and Double
     * latitude and longitude.
     */
    public object TargetLocationAdapter : Adapter<RoadsideAssistanceRequest.TargetLocation> {
        val RESPONSE_NAMES: List<String> = listOf<String>(
                "accuracy",
                "latitude",
                "longitude"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadsideAssistanceRequest.TargetLocation {
            var accuracy: Int? = null
            var latitude: Double? = null
            var longitude: Double? = null

            // Example: an object with accuracy 12, latitude 1.5 and longitude 2.5 sets the
            // variables at indices 0, 1 and 2. It then returns a TargetLocation with those three
            // values, and a missing key throws at its !!.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accuracy = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> return RoadsideAssistanceRequest.TargetLocation(
                            accuracy = accuracy!!,
                            latitude = latitude!!,
                            longitude = longitude!!
                    )
                }
            }
        }

        /**
         * Writes accuracy, latitude and longitude in list order into the current object, and opens
         * no object itself.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadsideAssistanceRequest.TargetLocation) {
            writer.name("accuracy")
            IntAdapter.toJson(writer, customScalarAdapters, value.accuracy)
            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        }
    }
}
