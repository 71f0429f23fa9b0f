/*
 * Converts the InsurancePaymentConfigurationsQuery response between JSON and model objects using
 * Apollo Kotlin adapters. When parsing, DataAdapter reads the nullable "me" object through
 * MeAdapter. MeAdapter reads the required "insurancePaymentConfigurations" list, and each element
 * is buffered with obj(true). This buffering lets InsurancePaymentConfigurationAdapter read
 * __typename, rewind, and pass the same object to OnInsurancePaymentConfigurationBraintreeAdapter
 * for "token". Serialization follows the same nesting in reverse and writes fragment fields inline
 * after __typename.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object InsurancePaymentConfigurationsResponseAdapter {

    object DataAdapter : Adapter<InsurancePaymentConfigurationsQuery.Data> {
        @JvmField
        var responseNames: List<String> = listOf("me")

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InsurancePaymentConfigurationsQuery.Data) {
            val data = value as InsurancePaymentConfigurationsQuery.Data
            writer.name("me")
            // obj() serializes Me as a JSON object, and nullable() writes JSON null when data.me
            // is null. fromJson uses the same chain.
            MeAdapter.obj().nullable()
                .toJson(writer, adapters, data.me)
        }

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): InsurancePaymentConfigurationsQuery.Data {
            var me: InsurancePaymentConfigurationsQuery.Me? = null
            // selectName returns the index of the next field name within responseNames, so 0 means
            // "me". Any other result ends the loop.
            while (reader.selectName(responseNames) == 0) {
                me = MeAdapter.obj().nullable()
                    .fromJson(reader, adapters) as InsurancePaymentConfigurationsQuery.Me?
            }
            // me is null both when the field is absent and when it is JSON null.
            return InsurancePaymentConfigurationsQuery.Data(me)
        }
    }

    object InsurancePaymentConfigurationAdapter : Adapter<InsurancePaymentConfigurationsQuery.InsurancePaymentConfiguration> {
        @JvmField
        var responseNames: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InsurancePaymentConfigurationsQuery.InsurancePaymentConfiguration) {
            val configuration = value as InsurancePaymentConfigurationsQuery.InsurancePaymentConfiguration
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, configuration.__typename)
            // Only a Braintree configuration carries the fragment, and its "token" is written
            // beside __typename in the same JSON object.
            if (configuration.onInsurancePaymentConfigurationBraintree != null) {
                OnInsurancePaymentConfigurationBraintreeAdapter.write(writer, adapters, configuration.onInsurancePaymentConfigurationBraintree)
            }
        }

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): InsurancePaymentConfigurationsQuery.InsurancePaymentConfiguration {
            var braintree: InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree? = null
            var typename: String? = null
            while (reader.selectName(responseNames) == 0) {
                typename = StringAdapter.fromJson(reader, adapters)
            }
            // The fragment check below needs the typename, so an object without it cannot be
            // parsed.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The Braintree fragment is read only when the typename matches its possible types.
            if (possibleTypes("InsurancePaymentConfigurationBraintree").evaluate(
                    adapters.adapterContext.variables(), typename, adapters.adapterContext, null)) {
                // Rewinding returns to the start of the buffered object. The fragment reader then
                // scans its fields from the beginning, after __typename has already been consumed.
                // This only works because elements are read with obj(true).
                reader.rewind()
                braintree = OnInsurancePaymentConfigurationBraintreeAdapter.read(reader, adapters)
            }
            // braintree stays null for any typename that is not a possible type of the Braintree
            // fragment. The result then holds only the typename.
            return InsurancePaymentConfigurationsQuery.InsurancePaymentConfiguration(typename, braintree)
        }
    }

    object MeAdapter : Adapter<InsurancePaymentConfigurationsQuery.Me> {
        @JvmField
        var responseNames: List<String> = listOf("insurancePaymentConfigurations")

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InsurancePaymentConfigurationsQuery.Me) {
            val me = value as InsurancePaymentConfigurationsQuery.Me
            writer.name("insurancePaymentConfigurations")
            // obj(true) buffers each element, which the rewind in
            // InsurancePaymentConfigurationAdapter.fromJson relies on. list() without nullable()
            // expects a non-null array.
            InsurancePaymentConfigurationAdapter.obj(true).list()
                .toJson(writer, adapters, me.insurancePaymentConfigurations)
        }

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): InsurancePaymentConfigurationsQuery.Me {
            var configurations: List<InsurancePaymentConfigurationsQuery.InsurancePaymentConfiguration>? = null
            while (reader.selectName(responseNames) == 0) {
                configurations = InsurancePaymentConfigurationAdapter.obj(true).list()
                    .fromJson(reader, adapters)
            }
            // A missing list throws a NullPointerException through !!, while an empty array gives
            // Me with an empty list.
            return InsurancePaymentConfigurationsQuery.Me(configurations!!)
        }
    }

    object OnInsurancePaymentConfigurationBraintreeAdapter : Adapter<InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree> {
        @JvmField
        var responseNames: List<String> = listOf("token")

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree) {
            write(writer, adapters, value as InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree)
        }

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree {
            return read(reader, adapters)
        }

        @JvmStatic
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree {
            var token: String? = null
            while (reader.selectName(responseNames) == 0) {
                token = StringAdapter.fromJson(reader, adapters)
            }
            // token!! makes a Braintree fragment without "token" fail with a NullPointerException
            // instead of producing a null token.
            return InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree(token!!)
        }

        @JvmStatic
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree) {
            writer.name("token")
            // Only the token is written here; the enclosing adapter has already written
            // __typename.
            StringAdapter.toJson(writer, adapters, value.token)
        }
    }
}
