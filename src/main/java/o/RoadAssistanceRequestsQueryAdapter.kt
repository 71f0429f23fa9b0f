package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The response adapters of [RoadAssistanceRequestsQuery]. */
object RoadAssistanceRequestsQueryAdapter {

    object DataAdapter : Adapter<RoadAssistanceRequestsQuery.Data> {
        private val names = listOf("me")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadAssistanceRequestsQuery.Data {
            var me: RoadAssistanceRequestsQuery.Me? = null
            while (reader.selectName(names) == 0) {
                me = MeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return RoadAssistanceRequestsQuery.Data(me)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadAssistanceRequestsQuery.Data) {
            writer.name("me")
            MeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
        }
    }

    object MeAdapter : Adapter<RoadAssistanceRequestsQuery.Me> {
        private val names = listOf("insurances")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadAssistanceRequestsQuery.Me {
            var insurances: List<RoadAssistanceRequestsQuery.Insurance>? = null
            while (reader.selectName(names) == 0) {
                insurances = InsuranceAdapter.obj().list().fromJson(reader, customScalarAdapters)
            }
            return RoadAssistanceRequestsQuery.Me(insurances!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadAssistanceRequestsQuery.Me) {
            writer.name("insurances")
            InsuranceAdapter.obj().list().toJson(writer, customScalarAdapters, value.insurances)
        }
    }

    object InsuranceAdapter : Adapter<RoadAssistanceRequestsQuery.Insurance> {
        private val names = listOf("roadsideAssistanceRequests")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadAssistanceRequestsQuery.Insurance {
            var requests: List<RoadAssistanceRequestsQuery.RoadsideAssistanceRequest>? = null
            while (reader.selectName(names) == 0) {
                requests = RequestAdapter.list().fromJson(reader, customScalarAdapters)
            }
            return RoadAssistanceRequestsQuery.Insurance(requests!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadAssistanceRequestsQuery.Insurance) {
            writer.name("roadsideAssistanceRequests")
            RequestAdapter.list().toJson(writer, customScalarAdapters, value.roadsideAssistanceRequests)
        }
    }

    /** One request: its __typename and the RoadAssistanceRequest fragment's fields, as a map. */
    object RequestAdapter : Adapter<RoadAssistanceRequestsQuery.RoadsideAssistanceRequest> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoadAssistanceRequestsQuery.RoadsideAssistanceRequest {
            @Suppress("UNCHECKED_CAST")
            val fields = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            return RoadAssistanceRequestsQuery.RoadsideAssistanceRequest(fields["__typename"] as String, fields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoadAssistanceRequestsQuery.RoadsideAssistanceRequest) {
            AnyAdapter.toJson(writer, customScalarAdapters, value.roadAssistanceRequest)
        }
    }
}
