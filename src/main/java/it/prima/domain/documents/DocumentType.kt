/*
 * Classifies documents as a sealed tree of objects: the product (Motor or Home) first, then the
 * scope (Common, Insurance or Save), with one data object per document at the leaves. Every level
 * carries @Serializable, so kotlinx.serialization can write any leaf through the DocumentType
 * polymorphic serializer. That serializer names each leaf by its serial name, which by default is
 * the fully qualified class name, so renaming or moving a class changes what is written. Leaves
 * with the same name, such as Contract, stay distinct because each lives in its own nested class.
 */
package it.prima.domain.documents

import kotlinx.serialization.Serializable

/**
 * The kinds of document, by product (motor or home) and by what they belong to: forms and notes
 * common to everyone, an insurance, or a save (quote).
 */
@Serializable
sealed class DocumentType {
    /**
     * A when over Motor is exhaustive once Common, Insurance and Save are each handled, because
     * all three are sealed.
     */
    @Serializable
    sealed class Motor : DocumentType() {
        @Serializable
        sealed class Common : Motor() {
            @Serializable
            data object AccidentReportModule : Common()
            @Serializable
            data object CAICompilationGuide : Common()
            @Serializable
            data object CAIModule : Common()
            @Serializable
            data object ClaimsPrivacyPolicyGreatLakes : Common()
            @Serializable
            data object ClaimsPrivacyPolicyIptiqGermania : Common()
            @Serializable
            data object ClaimsPrivacyPolicyIptiqItalia : Common()
            @Serializable
            data object InterruptionModule : Common()
            @Serializable
            data object PreContractualInformationGreatLakes : Common()
            @Serializable
            data object PreContractualInformationIptiQGermania : Common()
            @Serializable
            data object PreContractualInformationIptiQItalia : Common()
            @Serializable
            data object WitnessStatementModule : Common()
        }
        @Serializable
        sealed class Insurance : Motor() {
            @Serializable
            data object ATR : Insurance()
            @Serializable
            data object Contract : Insurance()
            @Serializable
            data object CoverageCertificate : Insurance()
            @Serializable
            data object InformationPackage : Insurance()
            @Serializable
            data object PreContractualInformation : Insurance()
        }
        @Serializable
        sealed class Save : Motor() {
            @Serializable
            data object Contract : Save()
        }
    }
    @Serializable
    sealed class Home : DocumentType() {
        @Serializable
        sealed class Common : Home() {
            /**
             * This is a different object from Motor.Common.InterruptionModule: the two compare
             * unequal and serialize under different names.
             */
            @Serializable
            data object InterruptionModule : Common()
            @Serializable
            data object PreContractualInformationIptiqItalia : Common()
            @Serializable
            data object PreContractualInformationIptiqItaliaFamily : Common()
        }
        @Serializable
        sealed class Insurance : Home() {
            @Serializable
            data object Contract : Insurance()
            @Serializable
            data object InformationPackage : Insurance()
        }
        @Serializable
        sealed class Save : Home() {
            @Serializable
            data object Contract : Save()
        }
    }
}
