package o;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import it.prima.feature.claims.form.model.CymeLioStepData;

/**
 * Calls the stored action with the captured attachment and returns Unit.INSTANCE, ignoring
 * the action's result.
 */
public final class AttachmentAction implements Function0 {
  private Function1 action;

  private CymeLioStepData.NaturalEventsDocumentsUpload.Document.Attachment attachment;

  @Override
  public final Object invoke() {
    this.action.invoke(this.attachment);
    return Unit.INSTANCE;
  }

  public AttachmentAction(Function1 action, CymeLioStepData.NaturalEventsDocumentsUpload.Document.Attachment attachment) {
    super();
    this.action = action;
    this.attachment = attachment;
  }
}
