/*
 * Contract for receiving a submitted string together with its MotorClaimsEmailData.
 */
package o

import it.prima.feature.claims.email.MotorClaimsEmailData

interface ClaimsEmailListener {

    fun submit(response: String, responseRecorder: MotorClaimsEmailData)
}
