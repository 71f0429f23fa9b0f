package common

import o.InsuranceDetailAction

/** The actions that the screen lists for its insurance. */
interface InsuranceActionsProvider {
    fun actions(): List<InsuranceDetailAction>
}
