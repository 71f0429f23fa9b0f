/*
 * Applies a captured set of settings to a TextField passed as the single argument: text, optional
 * label, hint, autofill, input type, style, password visibility and validation message, in that
 * order. Each project enum is mapped case by case onto the widget's own enum, and the shared
 * getGlEsVersion.INSTANCE is returned.
 */
package o;

import it.prima.ui.widget.TextField;

public final class getPrimaryClipDescription implements getStagedSessionErrorCode {
    private getMimeTypeCount style;
    private String text;
    private readRemoteRssi validation;
    private removeService label;
    private String hint;
    private boolean autofillEnabled;
    private notifyCharacteristicChanged inputType;
    private boolean passwordVisible;

    @Override
    public final Object invoke(Object obj) {
        TextField.onActivityResized fieldLabel;
        TextField.extraCallback fieldInputType;
        TextField.onRelationshipValidationResult fieldStyle;
        // The cast throws ClassCastException if the argument is not a TextField.
        TextField textField = (TextField) obj;
        String text = this.text;
        removeService label = this.label;
        String hint = this.hint;
        boolean autofillEnabled = this.autofillEnabled;
        notifyCharacteristicChanged inputType = this.inputType;
        getMimeTypeCount style = this.style;
        boolean passwordVisible = this.passwordVisible;
        readRemoteRssi validation = this.validation;
        getGroupOfPlatformPermission.extraCallback(textField, "");
        textField.setText(text);
        // A null label clears the widget label; otherwise its two fields are copied into a new
        // widget label object.
        if (label != null) {
            fieldLabel = new TextField.onActivityResized(label.ICustomTabsCallback, label.extraCallback);
        } else {
            fieldLabel = null;
        }
        textField.setLabel(fieldLabel);
        textField.setHint(hint);
        textField.setAutofillEnabled(autofillEnabled);
        // Switching on a null inputType or style throws NullPointerException, and the default
        // branches throw getKnownActivityEmbeddingCerts for any constant not listed; in both cases
        // the setters already called stay applied.
        switch (inputType) {
            case TEXT:
                fieldInputType = TextField.extraCallback.TEXT;
                break;
            case EMAIL:
                fieldInputType = TextField.extraCallback.EMAIL;
                break;
            case PASSWORD:
                fieldInputType = TextField.extraCallback.PASSWORD;
                break;
            case PHONE:
                fieldInputType = TextField.extraCallback.PHONE;
                break;
            case NUMBER:
                fieldInputType = TextField.extraCallback.NUMBER;
                break;
            default:
                throw new getKnownActivityEmbeddingCerts();
        }
        textField.setInputType(fieldInputType);
        switch (style) {
            case LIGHT:
                fieldStyle = TextField.onRelationshipValidationResult.LIGHT;
                break;
            case DARK:
                fieldStyle = TextField.onRelationshipValidationResult.DARK;
                break;
            default:
                throw new getKnownActivityEmbeddingCerts();
        }
        textField.setStyle(fieldStyle);
        textField.setPasswordVisible(passwordVisible);
        // ERROR and WARNING differ only in the kind attached to the message from
        // validation.onActivityLayout; both rebuild the widget state from
        // textField.extraCallbackWithResult_4 with the same false and 1 arguments, and a null
        // severity throws NullPointerException.
        if (validation != null) {
            requestMtu severity = validation.ICustomTabsCallback;
            switch (severity) {
                case ERROR:
                    textField.extraCallback(TextField.onPostMessage.extraCallbackWithResult(textField.extraCallbackWithResult_4, false, new TextField.onActivityLayout(validation.onActivityLayout, TextField.onActivityLayout.onActivityLayout_2.ERROR), 1));
                    break;
                case WARNING:
                    textField.extraCallback(TextField.onPostMessage.extraCallbackWithResult(textField.extraCallbackWithResult_4, false, new TextField.onActivityLayout(validation.onActivityLayout, TextField.onActivityLayout.onActivityLayout_2.WARNING), 1));
                    break;
                default:
                    throw new getKnownActivityEmbeddingCerts();
            }
        } else {
            // Without validation the same rebuild runs with null in the message position rather
            // than being skipped, so the widget is updated on every invocation.
            textField.extraCallback(TextField.onPostMessage.extraCallbackWithResult(textField.extraCallbackWithResult_4, false, null, 1));
        }
        return getGlEsVersion.INSTANCE;
    }

    public getPrimaryClipDescription(String text, removeService label, String hint, boolean autofillEnabled, notifyCharacteristicChanged inputType, getMimeTypeCount style, boolean passwordVisible, readRemoteRssi validation) {
        this.text = text;
        this.label = label;
        this.hint = hint;
        this.autofillEnabled = autofillEnabled;
        this.inputType = inputType;
        this.style = style;
        this.passwordVisible = passwordVisible;
        this.validation = validation;
    }
}
