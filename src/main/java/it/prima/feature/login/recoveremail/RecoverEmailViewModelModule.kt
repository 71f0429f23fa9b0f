package it.prima.feature.login.recoveremail

import common.ScreenArguments
import it.prima.secret.SecretString

internal object RecoverEmailViewModelModule {

    fun getSupportEmail(): String = "support@company.example"

    fun getEmailAddress(
        apiResponse: ScreenArguments,
    ): SecretString {
        val secretEmail = RecoverEmailActivity
            .findSecretEmail(apiResponse)
        // When no email is found, an empty SecretString is returned, so callers never receive
        // null.
        return secretEmail ?: SecretString("")
    }
}
