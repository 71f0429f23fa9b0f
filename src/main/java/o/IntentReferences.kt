/*
 * Wraps IntentContract.Companion.createIntent as a bound two-argument function object. It can be
 * passed wherever a (Context, IntentInput) -> Intent is expected.
 */
package o

import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.FunctionReferenceImpl

class IntentReferences {

    // Bound reference to IntentContract.Companion.createIntent
    class CreateIntentReference(boundReceiver: Any?) : FunctionReferenceImpl(
        2,
        boundReceiver,
        IntentContract.Companion::class.java,
        "aRO_",
        "aRO_(Landroid/content/Context;Lo/sendBroadcastAsUser;)Landroid/content/Intent;",
        0
    ), (Context, IntentInput) -> Intent {
        /**
         * Casts the bound receiver back to the companion, so a receiver of any other type makes
         * this throw ClassCastException.
         */
        override fun invoke(p0: Context, p1: IntentInput): Intent {
            return (receiver as IntentContract.Companion).createIntent(p0, p1)
        }
    }
}
