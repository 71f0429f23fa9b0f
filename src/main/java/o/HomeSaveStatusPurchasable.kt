/*
 * Models two save-status cases, an email change carrying a SecretString and a phone change
 * carrying a plain String.
 */
package o

import it.prima.secret.SecretString

sealed class HomeSaveStatusPurchasable {
    data class EmailChange(val value: SecretString) : HomeSaveStatusPurchasable() {
        override fun toString(): String = "OnEmailChange(value=$value)"
    }

    data class PhoneChange(val value: String) : HomeSaveStatusPurchasable() {
        /**
         * The number is a plain String, so it appears unchanged in this text.
         */
        override fun toString(): String = "OnPhoneNumberChange(value=$value)"
    }
}
