/*
 * Form object over a document stream: the constructor passes cosDocument and the FORM kind to the
 * superclass and keeps catalogNode.
 */
package o;

public class JsonFaq extends FaqCategoryMotorCompanion {

    private final RoomCommonDocumentsDatabase_Impl catalogNode;

    public JsonFaq(UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion cosDocument, RoomCommonDocumentsDatabase_Impl catalogNode) {
        super(cosDocument, UiDashboardCallToActionMotorSaveCTAUploadDocuments.FORM);
        this.catalogNode = catalogNode;
    }


}
