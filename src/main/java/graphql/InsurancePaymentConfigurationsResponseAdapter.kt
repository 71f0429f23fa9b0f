package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa
import o.startAppDetailsActivity

/**
 * Each object writes and reads one level of the insurance payment configurations response, keyed
 * by the names in its responseNames.
 */
object InsurancePaymentConfigurationsResponseAdapter {

    object DataAdapter : o7 {
        @JvmField
        var responseNames: List<String> = listOf("me")

        override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
            val data = value as InsurancePaymentConfigurationsQuery.Data
            writer.onActivityResized("me")
            o4d.extraCallbackWithResult(o4d.extraCallback(MeAdapter))
                .ICustomTabsCallback(writer, adapters, data.me)
        }

        /**
         * If the response has no "me" field, this returns Data with a null me instead of failing.
         */
        override fun extraCallback(reader: raa, adapters: p6c): Any {
            var me: InsurancePaymentConfigurationsQuery.Me? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                me = o4d.extraCallbackWithResult(o4d.extraCallback(MeAdapter))
                    .extraCallback(reader, adapters) as InsurancePaymentConfigurationsQuery.Me?
            }
            return InsurancePaymentConfigurationsQuery.Data(me)
        }
    }

    object InsurancePaymentConfigurationAdapter : o7 {
        @JvmField
        var responseNames: List<String> = listOf("__typename")

        /**
         * Fragment fields go into the same object right after __typename and get no nested key of
         * their own.
         */
        override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
            val configuration = value as InsurancePaymentConfigurationsQuery.InsurancePaymentConfiguration
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, configuration.__typename)
            if (configuration.onInsurancePaymentConfigurationBraintree != null) {
                OnInsurancePaymentConfigurationBraintreeAdapter.write(writer, adapters, configuration.onInsurancePaymentConfigurationBraintree)
            }
        }

        /**
         * __typename is required. The Braintree fragment stays null for any typename that fails
         * the check.
         */
        override fun extraCallback(reader: raa, adapters: p6c): Any {
            var braintree: InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree? = null
            var typename: String? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                typename = o4d.onMessageChannelReady.extraCallback(reader, adapters)
            }
            // A configuration without __typename cannot be matched to a fragment, so this throws
            // instead of returning a partial value.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The Braintree fragment is read only when the typename matches its possible types.
            if (p4.extraCallbackWithResult(
                    p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("InsurancePaymentConfigurationBraintree")))),
                    adapters.ICustomTabsCallback.extraCallback(), typename, adapters.ICustomTabsCallback)) {
                reader.ICustomTabsCallbackStubProxy()
                braintree = OnInsurancePaymentConfigurationBraintreeAdapter.read(reader, adapters)
            }
            return InsurancePaymentConfigurationsQuery.InsurancePaymentConfiguration(typename, braintree)
        }
    }

    object MeAdapter : o7 {
        @JvmField
        var responseNames: List<String> = listOf("insurancePaymentConfigurations")

        override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
            val me = value as InsurancePaymentConfigurationsQuery.Me
            writer.onActivityResized("insurancePaymentConfigurations")
            o4d.onActivityLayout(o4d.extraCallback(InsurancePaymentConfigurationAdapter, true))
                .onActivityLayout(writer, adapters, me.insurancePaymentConfigurations)
        }

        /**
         * Unlike me, the configurations list is required. If the field is absent, the !! below
         * throws NullPointerException.
         */
        override fun extraCallback(reader: raa, adapters: p6c): Any {
            var configurations: List<InsurancePaymentConfigurationsQuery.InsurancePaymentConfiguration>? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                configurations = o4d.onActivityLayout(o4d.extraCallback(InsurancePaymentConfigurationAdapter, true))
                    .extraCallbackWithResult(reader, adapters)
            }
            return InsurancePaymentConfigurationsQuery.Me(configurations!!)
        }
    }

    object OnInsurancePaymentConfigurationBraintreeAdapter : o7 {
        @JvmField
        var responseNames: List<String> = listOf("token")

        override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
            write(writer, adapters, value as InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree)
        }

        override fun extraCallback(reader: raa, adapters: p6c): Any {
            return read(reader, adapters)
        }

        /**
         * "token" is required. A fragment without it throws NullPointerException at the !!.
         */
        @JvmStatic
        fun read(reader: raa, adapters: p6c): InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree {
            var token: String? = null
            while (reader.ICustomTabsCallback(responseNames) == 0) {
                token = o4d.onMessageChannelReady.extraCallback(reader, adapters)
            }
            return InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree(token!!)
        }

        @JvmStatic
        fun write(writer: dismiss, adapters: p6c, value: InsurancePaymentConfigurationsQuery.OnInsurancePaymentConfigurationBraintree) {
            writer.onActivityResized("token")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.token)
        }
    }
}
