package o

import android.content.Context
import android.content.Intent
import common.InsuranceRouter
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject

/**
 * The screens that a motor insurance's certificate notification opens (InsuranceNotificationIntentResolver's certificate route): the
 * insurance's detail with the feedback dialog, then its documents, where the coverage certificate is, on top.
 */
class RelationshipValidator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val insuranceRouter: InsuranceRouter,
    private val documentsNavigator: InsuranceDocumentsNavigator,
) {
    fun validate(insurance: Insurance): Array<Intent> = arrayOf(
        insuranceRouter.insuranceDetailIntent(context, insurance, true),
        documentsNavigator.createIntent(insurance.id),
    )
}
