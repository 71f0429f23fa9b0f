/*
 * Closed set of four event types, each carrying one payload: a document, a home insurance, a motor
 * insurance, or an insurance type. Each subclass implements toString, hashCode and equals on that
 * payload alone. Two events are equal only when they are the same subclass and their payloads
 * compare equal. A when over InsurancesEvent can therefore be exhaustive without an else branch.
 */
package o

import common.InsuranceType

import it.prima.domain.documents.Document
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

sealed class InsurancesEvent {
    /**
     * Equality depends only on the document, so two click events for equal documents are treated
     * as the same event.
     */
    class OnDocumentClick(val document: Document) : InsurancesEvent() {
        override fun toString(): String {
            return "OnDocumentClick(document=$document)"
        }

        override fun hashCode(): Int {
            return document.hashCode()
        }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is OnDocumentClick) {
                return false
            }
            return document == `object`.document
        }
    }

    /**
     * Kept separate from OnInsuranceClick, so a home and a motor click never compare equal even if
     * their payload equals methods were to agree.
     */
    class OnHomeInsuranceClick(val insurance: HomeInsurance) : InsurancesEvent() {
        override fun toString(): String {
            return "OnHomeInsuranceClick(insurance=$insurance)"
        }

        override fun hashCode(): Int {
            return insurance.hashCode()
        }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is OnHomeInsuranceClick) {
                return false
            }
            return insurance == `object`.insurance
        }
    }

    /**
     * Its payload is the motor insurance model, unlike the HomeInsurance carried by
     * OnHomeInsuranceClick.
     */
    class OnInsuranceClick(val insurance: Insurance) : InsurancesEvent() {
        override fun toString(): String {
            return "OnInsuranceClick(insurance=$insurance)"
        }

        override fun hashCode(): Int {
            return insurance.hashCode()
        }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is OnInsuranceClick) {
                return false
            }
            return insurance == `object`.insurance
        }
    }

    /**
     * Equality and hash follow the InsuranceType value, so selecting the same type twice gives two
     * equal events.
     */
    class OnInsuranceTypeSelected(val insuranceType: InsuranceType) : InsurancesEvent() {
        override fun toString(): String {
            return "OnInsuranceTypeSelected(insuranceType=$insuranceType)"
        }

        override fun hashCode(): Int {
            return insuranceType.hashCode()
        }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is OnInsuranceTypeSelected) {
                return false
            }
            return insuranceType == `object`.insuranceType
        }
    }
}
