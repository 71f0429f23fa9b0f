/*
 * Reports the chosen guarantee document type by passing a fixed Italian label to the activity's
 * track method.
 */
package app

import o.createLocalApprovalIntent

public class DisplayCompensationType @createLocalApprovalIntent constructor(private val activity: HomeSaveLoadingActivity) : InstallmentConfigurationViewStateCompanion{

  public override fun trackDocumentType(stepType:HomeSaveConfigurationGuaranteeCompanion.DocumentType) {
    // The when has no else branch, so it must cover every enum entry; a new entry will not compile
    // until it gets a label.
    activity.track(when(stepType){
      HomeSaveConfigurationGuaranteeCompanion.DocumentType.CURRENT_INSURANCE_CONTRACT -> "contratto_firmato"
      HomeSaveConfigurationGuaranteeCompanion.DocumentType.PREVIOUS_INSURANCE_CONTRACT -> "contratto_precedente"
      HomeSaveConfigurationGuaranteeCompanion.DocumentType.DAMAGE_PHOTO -> "foto_del_danno"
    })
  }

  public companion object
}
