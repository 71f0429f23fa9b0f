/*
 * Provides, for ViewModel-scoped injection, the create-password token as a String qualified by
 * @Named(TOKEN), read from the ViewModel's SavedStateHandle through the getToken extension in
 * CreatePasswordActivity's companion.
 */
package it.prima.feature.login.createpassword

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.login.createpassword.CreatePasswordActivity.Companion.getToken
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
object CreatePasswordViewModelModule {

    const val TOKEN = "create_password_token"

    // Reads the string argument of the create-password screen.
    @Provides
    @Named(TOKEN)
    fun provideArgument(savedStateHandle: SavedStateHandle): String {
        return savedStateHandle.getToken()
    }
}
