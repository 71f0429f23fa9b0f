/*
 * Adapts the activity to a no-argument function that returns its default view-model creation
 * extras, read fresh on each call.
 */
package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val owner: ComponentActivity) : () -> Any {
    override fun invoke(): Any {
        return creationExtras()
    }

    fun creationExtras(): CreationExtras {
        return owner.defaultViewModelCreationExtras
    }
}
