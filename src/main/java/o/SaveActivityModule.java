/*
 * Adds a picked file as a new attachment to the document of a given type, returning either the
 * updated list or an error wrapped in V3ca. It finds the first document whose type matches and
 * builds an attachment from the incoming document's id and picked file. It then returns a copy of
 * the list with that one entry replaced.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SaveActivityModule implements SaveViewModelInternalState {
    @createLocalApprovalIntent
    public SaveActivityModule() {
    }

    @Override // o.SaveViewModelInternalState
    public final V3ca<Throwable, List<CymeLioStepData.NaturalEventsDocumentsUpload.Document>> addAttachment(List<CymeLioStepData.NaturalEventsDocumentsUpload.Document> list, CymeLioStepData.DocumentsUpload.Document document, HomeSaveConfigurationGuaranteeCompanion.DocumentType documentType) {
        List updatedList;
        CymeLioStepData.NaturalEventsDocumentsUpload.Document updatedDocument;
        getGroupOfPlatformPermission.extraCallback(list, "");
        getGroupOfPlatformPermission.extraCallback(document, "");
        getGroupOfPlatformPermission.extraCallback(documentType, "");
        List<CymeLioStepData.NaturalEventsDocumentsUpload.Document> documents = list;
        Iterator<CymeLioStepData.NaturalEventsDocumentsUpload.Document> iterator = documents.iterator();
        int i = 0;
        // Linear scan for the first document whose type equals documentType, compared with ==. i
        // ends as that index, or -1 when none matches; for types [A, B, B] and B, it gives 1.
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (iterator.next().getType() == documentType) {
                break;
            }
            i++;
        }
        Integer num = i;
        // A negative index becomes null, so the not-found case takes the failure branch below.
        if (((Number) num).intValue() < 0) {
            num = null;
        }
        if (num == null) {
            // Failure variant carrying an IllegalArgumentException that names the missing type and
            // the whole list.
            return (V3ca) new V3ca.onActivityResized(new IllegalArgumentException("Cannot find a document of type: " + documentType + ". It is not in " + list));
        }
        int index = num.intValue();
        CymeLioStepData.NaturalEventsDocumentsUpload.Document existingDocument = list.get(index);
        List<CymeLioStepData.NaturalEventsDocumentsUpload.Document.Attachment> attachments = existingDocument.getAttachments();
        CymeLioStepData.NaturalEventsDocumentsUpload.Document.Attachment attachment = new CymeLioStepData.NaturalEventsDocumentsUpload.Document.Attachment(document.getAttachmentId(), document.getPickedFile());
        // The existing attachments and the new one are combined by a helper, and the matched
        // document is copied with the result.
        updatedDocument = CymeLioStepData.NaturalEventsDocumentsUpload.Document.copyWithAttachments(existingDocument, isActivityEnabled.ICustomTabsCallback((Collection) attachments, attachment));
        getGroupOfPlatformPermission.extraCallback(documents, "");
        // A fresh ArrayList, so the caller's list keeps its old entry and only this copy has the
        // replaced position.
        updatedList = new ArrayList(documents);
        updatedList.set(index, updatedDocument);
        return (V3ca) new V3ca.onActivityLayout(updatedList);
    }
}
