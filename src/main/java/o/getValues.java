/*
 * Contract for an object that resolves a content string and applies spanned or plain text to a
 * TextView. It also accepts a listener, a view model, a callback and a data model, and it can be
 * cleared.
 */
package o;

import android.text.Spanned;
import android.widget.TextView;

public interface getValues {
    String resolve(String content);

    void applySpanned(TextView tv, Spanned spanner);

    void applyPlain(TextView tv);

    void setListener(WelraLinOwnerViewModel_HiltModulesKeyModule.extraCallbackWithResult stateListener);

    void setViewModel(WelraLinOwnerViewModel_HiltModulesKeyModule viewModel);

    void setCallback(putCharArray.onActivityResized stateCallback);

    void setData(WelraLinOwnerViewModelModule.onActivityResized model);

    void clear();
}
