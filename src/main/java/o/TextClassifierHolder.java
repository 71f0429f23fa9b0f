/*
 * Supplies a TextClassifier for a TextView. A classifier set through setClassifier wins; until one
 * is set, or after it is set back to null, the classifier comes from the TextClassificationManager
 * of the view's context.
 */
package o;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {
    private TextClassifier classifier;
    private TextView view;

    public TextClassifierHolder(TextView textView) {
        this.view = textView;
    }

    public final void setClassifier(TextClassifier textClassifier) {
        this.classifier = textClassifier;
    }

    public final TextClassifier getClassifier() {
        TextClassifier textClassifier = this.classifier;
        // The resolved classifier is not stored, so each call made without a set classifier asks
        // the manager again.
        return textClassifier != null ? textClassifier : ClassifierResolver.resolveClassifier(this.view);
    }

    static final class ClassifierResolver {
        static TextClassifier resolveClassifier(TextView textView) {
            TextClassificationManager textClassificationManager = (TextClassificationManager) textView.getContext().getSystemService(TextClassificationManager.class);
            // If the service is unavailable, TextClassifier.NO_OP is returned, so callers still
            // get a usable classifier.
            return textClassificationManager != null ? textClassificationManager.getTextClassifier() : TextClassifier.NO_OP;
        }
    }
}
