/*
 * Holds one shared alert message model, built once when the class loads and returned by its
 * getter.
 */
package o;

public final class AlertPreviews {
    private static final MessageModel alertPreview = new MessageModel("it.prima.ui.component.message_AlertPreview_null_SemanticMessage_Alert_0_null", "SemanticMessage", "Alert", "", LambdaCache.INSTANCE.lambda(), null, false, null, null, null, null, 1952, null);

    public static final MessageModel getAlertPreview() {
        return alertPreview;
    }
}
