/*
 * Insets handler that stores margin layout params and two margin values. It passes them, with the
 * incoming insets, to the static SearchView.asY_ and returns that result; the view argument is
 * unused.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class InsetsApplier implements WindowInsetsHandler {
    private int firstMargin;
    private ViewGroup.MarginLayoutParams layoutParams;
    private int secondMargin;

    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.asY_(this.layoutParams, this.firstMargin, this.secondMargin, windowInsetsCompat);
    }

    public InsetsApplier(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        this.layoutParams = marginLayoutParams;
        this.firstMargin = i;
        this.secondMargin = i2;
    }
}
