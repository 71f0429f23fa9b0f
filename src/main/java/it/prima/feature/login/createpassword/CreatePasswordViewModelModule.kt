package it.prima.feature.login.createpassword

import shared.ScreenArguments

object CreatePasswordViewModelModule {

    // Reads the string argument of the create-password screen.
    fun provideArgument(apiResponse: ScreenArguments): String {
        // Parsing stays on the activity, so both read the argument the same way.
        return CreatePasswordActivity.readArgument(apiResponse)
    }
}
