/*
 * Models two ways of reaching a contact, by email or by phone, and each one carries the click
 * handler to call with its address or number. Both classes write their own toString, hashCode and
 * equals. These cover every field, handlers included, so two channels match only when their
 * handlers also compare equal.
 */
package o

sealed class ContactChannel {

    class Email(
        val email: String,
        val onEmailClick: (String) -> Unit
    ) : ContactChannel() {

        override fun toString(): String {
            val email = this.email
            val onEmailClick = this.onEmailClick
            return "Email(email=" + email + ", onEmailClick=" + onEmailClick + ")"
        }

        /**
         * Fields are combined with multiplier 31 in declaration order; for example, an email
         * hashing to 5 and a handler hashing to 2 give 5 * 31 + 2 = 157.
         */
        override fun hashCode(): Int = (email.hashCode() * 31 + onEmailClick.hashCode())

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Email) return false
            val result = other
            if (email != result.email) return false
            // Handlers are compared with the function objects' own equals, so equal addresses
            // alone do not make two Email values equal.
            if (onEmailClick != result.onEmailClick) return false
            return true
        }
    }

    class Phone(
        val number: String,
        val description: String?,
        val is24h: Boolean,
        val onPhoneClick: (String) -> Unit
    ) : ContactChannel() {

        override fun toString(): String {
            val number = this.number
            val description = this.description
            val is24h = this.is24h
            val onPhoneClick = this.onPhoneClick
            return "Phone(number=" + number + ", description=" + description + ", is24h=" + is24h + ", onPhoneClick=" + onPhoneClick + ")"
        }

        /**
         * A null description adds 0, in line with the null-aware comparison in equals.
         */
        override fun hashCode(): Int = (((number.hashCode() * 31 + (description?.hashCode() ?: 0)) * 31 + is24h.hashCode()) * 31 + onPhoneClick.hashCode())

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Phone) return false
            val callback = other
            if (number != callback.number) return false
            if (description != callback.description) return false
            if (is24h != callback.is24h) return false
            if (onPhoneClick != callback.onPhoneClick) return false
            return true
        }
    }
}
