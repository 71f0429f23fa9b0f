/*
 * Models the insurance status screen as one of three states: Loading, Error, or Content. Content
 * holds the available insurance types, the current selection and two lists of documents. Content
 * writes out toString, hashCode and equals over all four fields by hand, so two Content values
 * with equal fields compare equal.
 */
package app

import it.prima.domain.documents.Document

sealed class InsuranceStatusState {
    class Content(
        val availableInsuranceTypes: List<InsuranceType>,
        val selectedInsuranceTypeState: SelectedInsuranceTypeState,
        val preContractualInformationDocuments: List<Document>,
        val modulesDocuments: List<Document>
    ) : InsuranceStatusState() {
        /**
         * Returns a string representation of the object.
         */
        override fun toString(): String {
            return """Content(availableInsuranceTypes=$availableInsuranceTypes, selectedInsuranceTypeState=$selectedInsuranceTypeState, preContractualInformationDocuments=$preContractualInformationDocuments, modulesDocuments=$modulesDocuments)"""
        }

        /**
         * Returns a hash code value for the object.
         */
        override fun hashCode(): Int {
            // A standard fold with a multiplier of 31 over the fields in order. With field hashes
            // 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
            var result: kotlin.Int = availableInsuranceTypes.hashCode()
            result = result * 31 + (selectedInsuranceTypeState.hashCode())
            result = result * 31 + (preContractualInformationDocuments.hashCode())
            result = result * 31 + (modulesDocuments.hashCode())
            return result
        }

        /**
         * Tests this object and [other] for equality.
         *
         * @param [other] Any?
         * @return [Boolean]
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false
            // The lists compare element by element, so they must hold equal elements in the same
            // order.
            if (this.availableInsuranceTypes != other.availableInsuranceTypes) return false
            if (this.selectedInsuranceTypeState != other.selectedInsuranceTypeState) return false
            if (this.preContractualInformationDocuments != other.preContractualInformationDocuments) return false
            if (this.modulesDocuments != other.modulesDocuments) return false
            return true
        }
    }

    /**
     * Loading and Error carry no data, so each is a single shared instance.
     */
    object Loading : InsuranceStatusState()
    object Error : InsuranceStatusState()
}
