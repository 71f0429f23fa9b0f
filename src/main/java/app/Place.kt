/*
 * A place is either a City holding a SecretString istat or a ForeignCountry holding a landRegister
 * string.
 */
package app

import it.prima.secret.SecretString

sealed class Place {

    data class City(val istat: SecretString) : Place()

    data class ForeignCountry(val landRegister: String) : Place()
}
