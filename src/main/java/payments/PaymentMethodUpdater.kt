package payments

import android.content.Intent
import common.Outcome
import it.prima.domain.motor.payments.model.PaymentMethod

interface PaymentMethodUpdater {
    /**
     * A failure comes back as a SealedBase carrying the error screen, and a success carries the
     * thank-you screen.
     */
    suspend fun setDefaultPaymentMethod(paymentMethodId : String) : Outcome<SealedBase, ThankYouDestination>

    // Failure outcomes, each carrying the screen to open on error
    sealed class SealedBase() {
        class SetDefaultPaymentMethod(val errorDestinationIntent : Intent) : SealedBase(){
            override fun toString() : String{
                return "SetDefaultPaymentMethod(errorDestinationIntent=$errorDestinationIntent)"
            }
            override fun hashCode() : Int{
                return errorDestinationIntent.hashCode()
            }
            override operator fun equals(o1 : Any?) : Boolean{
                if(this===o1)
                    return true
                else{
                    if(o1 !is SealedBase.SetDefaultPaymentMethod)
                        return false
                    else{
                        val result=o1
                        // Intent keeps Object equality, so this matches only when both outcomes
                        // hold the same Intent instance, not an Intent with the same action and
                        // extras.
                        if(!(errorDestinationIntent==result.errorDestinationIntent)){
                            return false
                        }
                        return true
                    }
                }
            }
        }

        class Unlock(val errorDestinationIntent : Intent, val updatedPaymentMethods : List<PaymentMethod>?) : SealedBase(){

            override fun toString() : String{
                return "Unlock(errorDestinationIntent=$errorDestinationIntent, updatedPaymentMethods=$updatedPaymentMethods)"
            }
            override fun hashCode() : Int {
                // Same mix a data class would use: a null list adds 0, so an intent hash of 7
                // gives 7 × 31 + 0 = 217.
                return (errorDestinationIntent.hashCode()*31)+(updatedPaymentMethods?.hashCode() ?: 0)
            }
            override operator fun equals(o1 : Any ?) : Boolean {
                if(this===o1){
                    return true
                }else{
                    if(o1 !is SealedBase.Unlock){
                        return false
                    }else{
                        val resized=o1
                        if(!(errorDestinationIntent==resized.errorDestinationIntent)){
                            return false
                        }
                        // Lists compare element by element, and two nulls are equal; this must
                        // stay in step with the null-as-0 rule in hashCode.
                        if(!(updatedPaymentMethods==resized.updatedPaymentMethods)){
                            return false
                        }
                        return true
                    }
                }
            }
        }
    }

    class ThankYouDestination(val intent : Intent){
        override fun toString() : String {
            return "ThankYouDestination(intent=$intent)"
        }
        override fun hashCode() : Int {
            return intent.hashCode()
        }
        override operator fun equals(o1 : Any?) : Boolean {
            if(this===o1){
                return true
            }else{
                if(o1 !is ThankYouDestination){
                    return false
                }else{
                    val callback=o1
                    if(!(intent==callback.intent)){
                        return false
                    }
                    return true
                }
            }
        }
    }
}
