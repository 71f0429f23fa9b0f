/*
 * Wraps the activity's add-card result handler as an ActivityResultCallback whose hash and
 * equality come from the bound reference activity::onAddCardResult.
 */
package it.prima.feature.payment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlin.jvm.internal.FunctionAdapter

// Adapts onAddCardResult to an ActivityResultCallback that compares by the referenced function.
internal class AddCardResultCallback(private val activity: PaymentActivity) : ActivityResultCallback<ActivityResult>, FunctionAdapter {

    override fun onActivityResult(result: ActivityResult) = activity.onAddCardResult(result)

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = activity::onAddCardResult

    /**
     * A match needs another function-adapting callback whose delegate equals this one, meaning the
     * same activity and method.
     */
    override fun equals(other: Any?) =
        other is ActivityResultCallback<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
}
