/*
 * A home or a motor insurance, so a when over it can be exhaustive.
 */
package o

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

sealed class LoginActivity {
    data class Home(val insurance: HomeInsurance) : LoginActivity()
    data class Motor(val insurance: Insurance) : LoginActivity()
}
