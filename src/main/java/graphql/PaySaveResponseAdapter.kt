/*
 * Reads and writes the paySave response, whose payload is a union told apart by __typename.
 * PaySave wraps a nullable Result. Result reads __typename, then calls
 * reader.ICustomTabsCallbackStubProxy() and parses the same object again with Success or
 * ErrorDetail for each variant whose check passes. Success holds a nullable Insurance, built by
 * the ErrorValue adapter from __typename plus InsuranceFieldsAdapter.LocalScope fields, and a
 * required success flag. ErrorDetail wraps an ActiveToken under error. Writing mirrors reading
 * field by field.
 */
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

object PaySaveResponseAdapter {
    object PaySave:o7<PaySaveOperation.PaySave> {   val names:List<String> =listOf("paySave")

   override fun extraCallback(reader:raa , customScalarAdapters:p6c ):PaySaveOperation.PaySave { var  paySave:PaySaveOperation.Result? =null
        while(true){
            when(reader.ICustomTabsCallback(names)) {
                // Result is passed to o4d.extraCallback with true as a second argument before the
                // wrapped adapter reads. paySave may stay null because PaySave takes it unchecked.
                0 -> paySave=o4d.extraCallbackWithResult(o4d.extraCallback(Result, true)) .extraCallback(reader, customScalarAdapters)as     PaySaveOperation.Result? 
                else ->return     PaySaveOperation.PaySave(paySave) 
            }
        }
    }

   override fun ICustomTabsCallback(writer:dismiss , customScalarAdapters:p6c , value:PaySaveOperation.PaySave  ){
        writer.onActivityResized("paySave")
        // value.first is written as the counterpart of the paySave value read above.
        o4d.extraCallbackWithResult(o4d.extraCallback(Result, true)) .ICustomTabsCallback(writer, customScalarAdapters, value.first)
    }
}
 /**
  * Despite its name, this adapter builds PaySaveOperation.Insurance, and Success uses it for the
  * insurance field.
  */
 object ErrorValue:o7<PaySaveOperation.Insurance> {   val names:List<String> =listOf("__typename")

   override fun extraCallback(reader:raa , customScalarAdapters:p6c ):PaySaveOperation.Insurance { var  typename:String? =null
        while(true){
            when(reader.ICustomTabsCallback(names)) {
                0 -> typename=o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
else ->{
// the fragment fields are read again from the start of the object
reader.ICustomTabsCallbackStubProxy()
val detail=InsuranceFieldsAdapter.LocalScope.fromJson(reader , customScalarAdapters)
// The loop returns only after the detail is parsed, and typename!! throws NullPointerException if
// __typename never appeared before the end.
return PaySaveOperation.Insurance(typename!!, detail)}
}
        }
    }
   override fun ICustomTabsCallback(writer:dismiss , customScalarAdapters:p6c , value:PaySaveOperation.Insurance  ){
        writer.onActivityResized("__typename")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)
        // The fragment fields are written straight after __typename, with no field name of their
        // own added here.
        InsuranceFieldsAdapter.LocalScope.toJson(writer , customScalarAdapters , value.detail)
    }
}
 /**
  * Both adapter methods delegate to readError and writeError, which Result also calls directly for
  * the failure variant.
  */
 object ErrorDetail:o7<PaySaveOperation.ErrorDetail> { override fun extraCallback(reader:raa , customScalarAdapters:p6c ):PaySaveOperation.ErrorDetail  = readError(reader, customScalarAdapters)
 override fun ICustomTabsCallback(writer:dismiss , customScalarAdapters:p6c , value:PaySaveOperation.ErrorDetail  ){

        writeError(writer, customScalarAdapters, value)}
 val names:List<String> =listOf("error")

 
      /**
       * A missing error field leaves token null, so token!! throws NullPointerException when the
       * loop ends.
       */
      fun readError(reader:raa , customScalarAdapters:p6c ):PaySaveOperation.ErrorDetail { var  token:ActiveToken? =null
        while(true){
            when(reader.ICustomTabsCallback(names)) {
                0 -> token=ActiveTokenAdapter.fromJson(reader, customScalarAdapters)
else ->return     PaySaveOperation.ErrorDetail(token!!) 
            }
        }
    }



      fun writeError(writer:dismiss , customScalarAdapters:p6c , value:PaySaveOperation.ErrorDetail  ){
        writer.onActivityResized("error")
        ActiveTokenAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}

 /**
  * The order of names fixes the indices: 0 is insurance and 1 is success.
  */
 object Success:o7<PaySaveOperation.Success> {   val names:List<String> =listOf("insurance", "success")

   override fun extraCallback(reader:raa , customScalarAdapters:p6c ):PaySaveOperation.Success { var  insurance:PaySaveOperation.Insurance? =null
        var  success:Boolean? =null
        while(true){
            when(reader.ICustomTabsCallback(names)) {
               
                0 -> insurance=o4d.extraCallbackWithResult(o4d.extraCallback(ErrorValue, true)) .extraCallback(reader, customScalarAdapters) as     PaySaveOperation.Insurance? 
                1 -> success=o4d.ICustomTabsCallback.extraCallback(reader, customScalarAdapters)
else ->return     PaySaveOperation.Success(insurance, success!!) }
        }
    }

   override fun ICustomTabsCallback(writer:dismiss , customScalarAdapters:p6c , value:PaySaveOperation.Success  ){
        writer.onActivityResized("insurance")
        o4d.extraCallbackWithResult(o4d.extraCallback(ErrorValue, true)) .ICustomTabsCallback(writer, customScalarAdapters, value.insurance)
        writer.onActivityResized("success")
        o4d.ICustomTabsCallback.ICustomTabsCallback(writer, customScalarAdapters, value.success)
    }
}
 object Result:o7<PaySaveOperation.Result> {   val names:List<String> =listOf("__typename")

   override fun extraCallback(reader:raa , customScalarAdapters:p6c ):PaySaveOperation.Result { var  typename:String? =null
       while(true){when(reader.ICustomTabsCallback(names)) {
                0 -> typename=o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
else ->{
// A missing __typename throws IllegalStateException before any variant check runs.
val nonNullTypename=if(typename !=null)typename else throw IllegalStateException("__typename was not found") 
               var  other:PaySaveOperation.Success? =null
                // each matching variant is read again from the start of the object
                if(p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("PaySaveSuccess")))), customScalarAdapters.ICustomTabsCallback.extraCallback(), nonNullTypename, customScalarAdapters.ICustomTabsCallback)){
   reader.ICustomTabsCallbackStubProxy()
   other=Success.extraCallback(reader, customScalarAdapters)}
           var  failure:PaySaveOperation.ErrorDetail? =null
                // This check runs independently of the first. If neither check returns true,
                // Result keeps only the typename, with other and failure both null.
                if(p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult(arrayOf("PaySaveFailure")))), customScalarAdapters.ICustomTabsCallback.extraCallback(), nonNullTypename, customScalarAdapters.ICustomTabsCallback)){
                    reader.ICustomTabsCallbackStubProxy()
                    // readError is called directly, which is the same work ErrorDetail's adapter
                    // method does.
                    failure=ErrorDetail.readError(reader, customScalarAdapters)}
                  return PaySaveOperation.Result(nonNullTypename, other, failure)}
            }
        }
    }

   override fun ICustomTabsCallback(writer:dismiss , customScalarAdapters:p6c , value:PaySaveOperation.Result  ){
        writer.onActivityResized("__typename")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.typename)

        // Only non-null variants are written, each after __typename and without a wrapping field
        // name, so their fields sit at the same level as __typename.
        if(value.other !=null){
            Success.ICustomTabsCallback(writer, customScalarAdapters, value.other)}

        if(value.failure !=null){
            ErrorDetail.writeError(writer, customScalarAdapters, value.failure)}
    }
}
}
