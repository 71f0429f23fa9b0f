/*
 * Stateless pass-throughs to Android autofill calls: each function hands its arguments unchanged
 * to the same-named ViewStructure or AutofillValue method and returns that method's result, so
 * they can be called in any order.
 */
package app

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillHelper {
    /**
     * virtualId marks a virtual child under the given autofillId rather than the view itself.
     */
    fun setAutofillId(viewStructure: ViewStructure, autofillId: AutofillId, virtualId: Int) {
        viewStructure.setAutofillId(autofillId, virtualId)
    }

    fun getAutofillId(viewStructure: ViewStructure): AutofillId? {
        return viewStructure.getAutofillId()
    }

    fun setAutofillType(viewStructure: ViewStructure, type: Int) {
        viewStructure.setAutofillType(type)
    }

    fun setAutofillHints(viewStructure: ViewStructure, hints: Array<String>) {
        viewStructure.setAutofillHints(hints)
    }

    fun isTextValue(autofillValue: AutofillValue): Boolean {
        return autofillValue.isText()
    }

    fun isDateValue(autofillValue: AutofillValue): Boolean {
        return autofillValue.isDate()
    }

    fun isListValue(autofillValue: AutofillValue): Boolean {
        return autofillValue.isList()
    }

    fun isToggleValue(autofillValue: AutofillValue): Boolean {
        return autofillValue.isToggle()
    }

    /**
     * Check isTextValue first; AutofillValue rejects this call for non-text values.
     */
    fun getTextValue(autofillValue: AutofillValue): CharSequence? {
        return autofillValue.getTextValue()
    }
}
