/*
 * Converts a three-level response between a reader and a writer: Me holds an optional MeDetail,
 * MeDetail holds a required Token under the key braintreeClientConfiguration, and Token holds a
 * required string token. Each read loops over the field indices that reader returns for names and
 * ends at the first index other than those listed. Each write emits a field name and then its
 * value.
 */
package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object BraintreeConfigurationResponseAdapter {
    /**
     * The position of "token" in names is the 0 that the loop below matches.
     */
    object Token:o7<BraintreeConfigurationOperation.Token > {   val names:List<String> =listOf("token")
             override fun extraCallback(reader:raa , customScalarAdapters:p6c ):BraintreeConfigurationOperation.Token { var  token:String? =null
                 while(true){
                     when(reader.ICustomTabsCallback(names)) {
                         // token stays null until index 0 is seen, so if the field never came,
                         // token!! throws NullPointerException when another index ends the loop.
                         0 -> token=o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
else ->return BraintreeConfigurationOperation.Token(token!!)}
        }
    }
             override fun ICustomTabsCallback(writer:dismiss , customScalarAdapters:p6c , value:BraintreeConfigurationOperation.Token  ){
        writer.onActivityResized("token")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.token)
    }
}
    object Me:o7<BraintreeConfigurationOperation.Me> {   val names:List<String> =listOf("me")


   override fun extraCallback(reader:raa , customScalarAdapters:p6c ):BraintreeConfigurationOperation.Me { var  me:BraintreeConfigurationOperation.MeDetail? =null
       while(true) {
           when (reader.ICustomTabsCallback(names)) {
               // The MeDetail adapter goes through o4d.extraCallback and then
               // o4d.extraCallbackWithResult before reading, and the result is cast to a nullable
               // MeDetail that Me accepts unchecked.
               0 -> me = o4d.extraCallbackWithResult(o4d.extraCallback(MeDetail)).extraCallback(reader, customScalarAdapters) as BraintreeConfigurationOperation.MeDetail?

               else -> return BraintreeConfigurationOperation.Me(me)
           }
       }
   }

   override fun ICustomTabsCallback(writer:dismiss , customScalarAdapters:p6c , value:BraintreeConfigurationOperation.Me  ){
        writer.onActivityResized("me")
        // This uses the same o4d chain as the read path, so me is handled alike in both
        // directions.
        o4d.extraCallbackWithResult(o4d.extraCallback(MeDetail)).ICustomTabsCallback(writer, customScalarAdapters, value.me)
    }
}
    object MeDetail:o7<BraintreeConfigurationOperation.MeDetail > {   val names:List<String> =listOf("braintreeClientConfiguration")


    override fun extraCallback(reader:raa , customScalarAdapters:p6c ):BraintreeConfigurationOperation.MeDetail { var  braintreeClientConfiguration:BraintreeConfigurationOperation.Token? =null
        while(true) {
            when (reader.ICustomTabsCallback(names)) {
                // Unlike Me, this uses only o4d.extraCallback, and a missing field makes
                // braintreeClientConfiguration!! throw when the object ends.
                0 -> braintreeClientConfiguration = o4d.extraCallback(Token).extraCallback(reader, customScalarAdapters) as BraintreeConfigurationOperation.Token?
                else -> return BraintreeConfigurationOperation.MeDetail(braintreeClientConfiguration!!)
            }
        }
    }
            override fun ICustomTabsCallback(writer:dismiss , customScalarAdapters:p6c , value:BraintreeConfigurationOperation.MeDetail  ){
        writer.onActivityResized("braintreeClientConfiguration")
        // value.configuration is written under the braintreeClientConfiguration key, as the
        // counterpart of the field read above.
        o4d.extraCallback(Token).ICustomTabsCallback(writer, customScalarAdapters, value.configuration)
    }
}
}
