package o

import it.prima.feature.insurance.home.HomeInsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceAction

/** An action that the insurance detail lists; the insurance actions screen carries it out. */
sealed class InsuranceDetailAction {
    data class Motor(val action: InsuranceAction) : InsuranceDetailAction()

    data class Home(val action: HomeInsuranceAction) : InsuranceDetailAction()
}
