/*
 * Declares the contract for making a saved payment method the default. The outcome is either a
 * Failure that carries the intent of the error screen or a ThankYouDestination that carries the
 * intent of the thank-you screen. Each result class writes its own equals, hashCode and toString
 * over its fields, so outcomes compare by content as data classes would.
 */
package payments

import android.content.Intent
import common.Outcome
import it.prima.domain.motor.payments.model.PaymentMethod

interface PaymentMethodUpdater {
    /**
     * A failure comes back as a Failure carrying the error screen, and a success carries the
     * thank-you screen.
     */
    suspend fun setDefaultPaymentMethod(paymentMethodId : String) : Outcome<Failure, ThankYouDestination>

    // Failure outcomes, each carrying the screen to open on error
    sealed class Failure() {
        // Carries only the error screen intent, and its equality and hash are built from that
        // intent alone.
        class SetDefaultPaymentMethod(val errorDestinationIntent : Intent) : Failure(){
            override fun toString() : String{
                return "SetDefaultPaymentMethod(errorDestinationIntent=$errorDestinationIntent)"
            }
            override fun hashCode() : Int{
                return errorDestinationIntent.hashCode()
            }
            override operator fun equals(other : Any?) : Boolean{
                if(this===other)
                    return true
                else{
                    // An object of any other subtype is unequal, even an Unlock holding the same
                    // intent.
                    if(other !is Failure.SetDefaultPaymentMethod)
                        return false
                    else{
                        val failure=other
                        if(!(errorDestinationIntent==failure.errorDestinationIntent)){
                            return false
                        }
                        return true
                    }
                }
            }
        }

        // Also carries the refreshed list of payment methods, which may be null.
        class Unlock(val errorDestinationIntent : Intent, val updatedPaymentMethods : List<PaymentMethod>?) : Failure(){

            override fun toString() : String{
                return "Unlock(errorDestinationIntent=$errorDestinationIntent, updatedPaymentMethods=$updatedPaymentMethods)"
            }
            override fun hashCode() : Int {
                // Combines both hashes with multiplier 31, and a null list adds 0, so an intent
                // hash h with a null list gives h*31.
                return (errorDestinationIntent.hashCode()*31)+(updatedPaymentMethods?.hashCode() ?: 0)
            }
            override operator fun equals(other : Any ?) : Boolean {
                if(this===other){
                    return true
                }else{
                    if(other !is Failure.Unlock){
                        return false
                    }else{
                        val unlock=other
                        if(!(errorDestinationIntent==unlock.errorDestinationIntent)){
                            return false
                        }
                        // Lists compare element by element in order, and two null lists are equal,
                        // but a null list and an empty list are not.
                        if(!(updatedPaymentMethods==unlock.updatedPaymentMethods)){
                            return false
                        }
                        return true
                    }
                }
            }
        }
    }

    /**
     * The success value, compared and hashed by its intent.
     */
    class ThankYouDestination(val intent : Intent){
        override fun toString() : String {
            return "ThankYouDestination(intent=$intent)"
        }
        override fun hashCode() : Int {
            return intent.hashCode()
        }
        override operator fun equals(other : Any?) : Boolean {
            if(this===other){
                return true
            }else{
                if(other !is ThankYouDestination){
                    return false
                }else{
                    val destination=other
                    if(!(intent==destination.intent)){
                        return false
                    }
                    return true
                }
            }
        }
    }
}
