/*
 * Converts the roadside-assistance-requests query response between JSON and model objects, with
 * one adapter per nesting level. Data holds an optional me, Me holds a list of insurances,
 * Insurance holds a list of requests, and each request holds a type name plus fragment details.
 * Reading descends through these adapters, wrapping each one with obj(), nullable() and list() to
 * match the field's shape, and writing follows the same path. Each read loop accepts only its
 * single known field name. Required fields are asserted non-null after the loop, so an absent
 * field fails with NullPointerException.
 */
package o

import kotlin.collections.listOf

object RoadsideAssistanceRequestsQueryResponseAdapter {

    object DataAdapter : ResponseFieldAdapter<RoadsideAssistanceRequestsQuery.Data> {
        /**
         * The read loop treats a selectName result of 0 as a match for this single entry.
         */
        val RESPONSE_NAMES: List<String> = listOf("me")

        override fun write(writer: ResponseWriter, context: AdapterContext, value: RoadsideAssistanceRequestsQuery.Data) {
            writer.name("me")
            // me is nullable in the model, so the object adapter is wrapped with nullable() before
            // writing.
            MeAdapter.obj().nullable().write(writer, context, value.me)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): RoadsideAssistanceRequestsQuery.Data {
            var me: RoadsideAssistanceRequestsQuery.Me? = null
            // Repeats while the next name is "me", so a repeated key keeps its last value. If the
            // key never appears, me stays null and Data(null) is returned.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                me = MeAdapter.obj().nullable().read(reader, context)
            }
            return RoadsideAssistanceRequestsQuery.Data(me)
        }
    }

    object InsuranceAdapter : ResponseFieldAdapter<RoadsideAssistanceRequestsQuery.Insurance> {
        val RESPONSE_NAMES: List<String> = listOf("roadsideAssistanceRequests")

        override fun write(writer: ResponseWriter, context: AdapterContext, value: RoadsideAssistanceRequestsQuery.Insurance) {
            writer.name("roadsideAssistanceRequests")
            // Calling nullable() inside list() gives a required list whose elements may each be
            // null.
            RoadsideAssistanceRequestAdapter.obj(true).nullable().list()
                .write(writer, context, value.roadsideAssistanceRequests)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): RoadsideAssistanceRequestsQuery.Insurance {
            var roadsideAssistanceRequests: List<RoadsideAssistanceRequestsQuery.RoadsideAssistanceRequest?>? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                roadsideAssistanceRequests = RoadsideAssistanceRequestAdapter.obj(true).nullable().list()
                    .read(reader, context)
            }
            // This field is required, unlike Data.me: if the key is absent, the variable stays
            // null and !! throws NullPointerException.
            return RoadsideAssistanceRequestsQuery.Insurance(roadsideAssistanceRequests!!)
        }
    }

    object MeAdapter : ResponseFieldAdapter<RoadsideAssistanceRequestsQuery.Me> {
        val RESPONSE_NAMES: List<String> = listOf("insurances")

        override fun write(writer: ResponseWriter, context: AdapterContext, value: RoadsideAssistanceRequestsQuery.Me) {
            writer.name("insurances")
            // Same shape as the request list: a non-null list of possibly null Insurance objects.
            InsuranceAdapter.obj().nullable().list().write(writer, context, value.insurances)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): RoadsideAssistanceRequestsQuery.Me {
            var insurances: List<RoadsideAssistanceRequestsQuery.Insurance?>? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                insurances = InsuranceAdapter.obj().nullable().list().read(reader, context)
            }
            // Required as well, so a response without "insurances" fails here.
            return RoadsideAssistanceRequestsQuery.Me(insurances!!)
        }
    }

    object RoadsideAssistanceRequestAdapter : ResponseFieldAdapter<RoadsideAssistanceRequestsQuery.RoadsideAssistanceRequest> {
        /**
         * Only __typename is named here, because the other keys of the object are read by the
         * fragment adapter after rewinding.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun write(
            writer: ResponseWriter,
            context: AdapterContext,
            value: RoadsideAssistanceRequestsQuery.RoadsideAssistanceRequest,
        ) {
            writer.name("__typename")
            stringAdapter.write(writer, context, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, without a
            // wrapping name of their own.
            RoadsideAssistanceRequestDetailsResponseAdapter.DetailsAdapter
                .writeFields(writer, context, value.roadsideAssistanceRequestDetails)
        }

        override fun read(reader: JsonReader3, context: AdapterContext): RoadsideAssistanceRequestsQuery.RoadsideAssistanceRequest {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = stringAdapter.read(reader, context)
            }
            // The fragment fields are read from the start of the same object again.
            reader.rewind()
            val details: RoadsideAssistanceRequestDetails =
                RoadsideAssistanceRequestDetailsResponseAdapter.DetailsAdapter.readFields(reader, context)
            // __typename is required, so a missing type name throws here even though the fragment
            // fields have already been read.
            return RoadsideAssistanceRequestsQuery.RoadsideAssistanceRequest(typename!!, details)
        }
    }
}
