/*
 * Supplies a TextApplier whose hooks all do nothing, so a subclass overrides only the callbacks it
 * needs; transform is final and returns its input unchanged, so no subclass can change the text it
 * passes on.
 */
package o;

import android.text.Spanned;
import android.widget.TextView;

public abstract class AbstractTextApplier implements TextApplier {
    @Override // o.TextApplier
    public void onResultWithSize(putCharArray.onActivityResized size) {
    }

    @Override // o.TextApplier
    public void onSize(WelraLinOwnerViewModelModule.onActivityResized attrs) {
    }

    @Override // o.TextApplier
    public void onResult(WelraLinOwnerViewModel_HiltModulesKeyModule.extraCallbackWithResult sizes) {
    }

    @Override // o.TextApplier
    public void onLayout(WelraLinOwnerViewModel_HiltModulesKeyModule positions) {
    }

    @Override // o.TextApplier
    public final String transform(String text) {
        return text;
    }

    /**
     * Both apply hooks leave the TextView untouched unless a subclass overrides them.
     */
    @Override // o.TextApplier
    public void applyPlain(TextView textView) {
    }

    @Override // o.TextApplier
    public void applySpanned(TextView textView, Spanned text) {
    }

    @Override // o.TextApplier
    public void onReset() {
    }
}
