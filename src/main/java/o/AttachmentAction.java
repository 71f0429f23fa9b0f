package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

/**
 * Calls the stored action with the captured attachment and returns EmptyResult.INSTANCE, ignoring
 * the action's result.
 */
public final class AttachmentAction implements NoArgFunction {
  private OneArgFunction action;

  private CymeLioStepData.NaturalEventsDocumentsUpload.Document.Attachment attachment;

  @Override
  public final Object invoke() {
    this.action.invoke(this.attachment);
    return EmptyResult.INSTANCE;
  }

  public AttachmentAction(OneArgFunction action, CymeLioStepData.NaturalEventsDocumentsUpload.Document.Attachment attachment) {
    super();
    this.action = action;
    this.attachment = attachment;
  }
}
