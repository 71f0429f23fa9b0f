/*
 * invoke forwards each clicked SaveGuarantee to SaveActivity.callOnGuaranteeClick. The name and
 * JVM signature strings given to the base constructor match onGuaranteeClick. The receiver is cast
 * to SaveActivity on every call, and a receiver of any other type throws ClassCastException.
 */
package it.prima.feature.quotation.motor.detail

import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee
import o.getPlatformPermissionsForGroup
import o.getStagedSessionErrorCode

/** Reference to the activity's onGuaranteeClick. */
internal class SaveActivityGuaranteeClick(receiver: Any?) : getPlatformPermissionsForGroup(
    1,
    receiver,
    SaveActivity::class.java,
    "onGuaranteeClick",
    "onGuaranteeClick(Lit/prima/feature/quotation/motor/save/model/guarantee/SaveGuarantee;)V",
    0,
), getStagedSessionErrorCode<SaveGuarantee, Unit> {
    override fun invoke(guarantee: SaveGuarantee) {
        SaveActivity.callOnGuaranteeClick(receiver as SaveActivity, guarantee)
    }
}
