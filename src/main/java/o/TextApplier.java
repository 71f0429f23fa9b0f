/*
 * Abstract way to set plain or styled text on a TextView, with a factory that is configured
 * through text options.
 */
package o;

import android.text.Spanned;
import android.widget.TextView;

public abstract class TextApplier {

    public interface Factory {
        Factory create(TextOptions options);

        TextApplier getTextApplier();
    }

    public interface Placeholder {
    }

    public abstract void applySpannedText(TextView textView, Spanned spanned);

    public abstract void applyText(TextView textView, String str);
}
