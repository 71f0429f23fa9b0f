/*
 * Turns a NotificationTrackingDataCompanion into a Document by mapping its forgetLoadedWallpaper
 * field to a DocumentType singleton and pairing it with the companion's extraCallback string.
 * Constants that have no document type produce a null Document instead of an exception. Only
 * constants missing from the switch throw.
 */
package o;

import it.prima.domain.documents.Document;
import it.prima.domain.documents.DocumentType;

public final class DocumentMapper {
    public static final Document toDocument(NotificationTrackingDataCompanion notificationTrackingDataCompanion) {
        getGroupOfPlatformPermission.extraCallback(notificationTrackingDataCompanion, "");
        // Null means one of the listed unmapped constants. The whole mapping then returns null
        // rather than a Document without a type.
        DocumentType documentType = toDocumentType(notificationTrackingDataCompanion.ICustomTabsCallback);
        if (documentType == null) {
            return null;
        }
        String extraCallback = notificationTrackingDataCompanion.extraCallback;
        return new Document(documentType, extraCallback);
    }

    /**
     * Sixteen constants map to motor insurance or motor common document types, and fifteen map to
     * null. A null argument throws NullPointerException at the switch, as with any Java enum
     * switch.
     */
    private static final DocumentType toDocumentType(forgetLoadedWallpaper loadedWallpaper) {
        DocumentType type;
        switch (loadedWallpaper) {
            case onRelationshipValidationResult:
                type = (DocumentType) DocumentType.Motor.Insurance.CoverageCertificate.INSTANCE;
                break;
            case readTypedObject:
                type = (DocumentType) DocumentType.Motor.Insurance.Contract.INSTANCE;
                break;
            case access000:
                type = (DocumentType) DocumentType.Motor.Insurance.InformationPackage.INSTANCE;
                break;
            case extraCallbackWithResult:
                type = (DocumentType) DocumentType.Motor.Insurance.ATR.INSTANCE;
                break;
            case onActivityLayout:
                type = (DocumentType) DocumentType.Motor.Common.CAICompilationGuide.INSTANCE;
                break;
            case ICustomTabsCallback:
                type = (DocumentType) DocumentType.Motor.Common.CAIModule.INSTANCE;
                break;
            case writeTypedObject:
                type = (DocumentType) DocumentType.Motor.Common.InterruptionModule.INSTANCE;
                break;
            case newSessionWithExtras:
                type = (DocumentType) DocumentType.Motor.Insurance.PreContractualInformation.INSTANCE;
                break;
            case extraCommand:
                type = (DocumentType) DocumentType.Motor.Common.PreContractualInformationGreatLakes.INSTANCE;
                break;
            case newSession:
                type = (DocumentType) DocumentType.Motor.Common.PreContractualInformationIptiQGermania.INSTANCE;
                break;
            case isEngagementSignalsApiAvailable:
                type = (DocumentType) DocumentType.Motor.Common.PreContractualInformationIptiQItalia.INSTANCE;
                break;
            case ICustomTabsService:
                type = (DocumentType) DocumentType.Motor.Common.AccidentReportModule.INSTANCE;
                break;
            case access100:
                type = (DocumentType) DocumentType.Motor.Common.WitnessStatementModule.INSTANCE;
                break;
            case onActivityResized:
                type = (DocumentType) DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes.INSTANCE;
                break;
            case extraCallback:
                type = (DocumentType) DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania.INSTANCE;
                break;
            case onMessageChannelReady:
                type = (DocumentType) DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia.INSTANCE;
                break;
            case mayLaunchUrl:
            case onPostMessage:
            case onNavigationEvent:
            case onMinimized:
            case ICustomTabsCallbackStubProxy:
            case asInterface:
            case asBinder:
            case ICustomTabsCallbackStub:
            case ICustomTabsCallbackDefault:
            case onUnminimized:
            case onWarmupCompleted:
            case getInterfaceDescriptor:
            case onTransact:
            case ICustomTabsCallback_Parcel:
            case requestPostMessageChannelWithExtras:
                type = null;
                break;
            // Reached only by a forgetLoadedWallpaper constant that has no case above. Each new
            // constant needs a mapped case or a place in the null group, otherwise mapping throws
            // getKnownActivityEmbeddingCerts.
            default:
                throw new getKnownActivityEmbeddingCerts();
        }
        return type;
    }
}
