/*
 * Keeps a view visually in place when an insets animation moves it, then eases it to its new
 * position as the animation runs. onPrepare records the screen y before the layout changes,
 * onStart measures the new y and translates back by the difference, onProgress shrinks that
 * translation toward 0, and onEnd clears it. The calls must come in that order because each one
 * reads the state the previous one wrote.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

// Counteracts the view's on-screen movement while an insets animation runs.
public class ViewTranslationBehavior extends InsetsAnimation.Callback {
    private int startY;
    private int translationOffset;
    private final int[] location = new int[2];
    private final View view;

    public ViewTranslationBehavior(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public void onPrepare(InsetsAnimation animation) {
        this.view.getLocationOnScreen(this.location);
        this.startY = this.location[1];
    }

    @Override
    public InsetsAnimation.Bounds onStart(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
        this.view.getLocationOnScreen(this.location);
        // The offset is positive when the view moved up. For example, a startY of 800 and a new y
        // of 500 give an offset of 300, which puts the view back at 800 on screen.
        this.translationOffset = this.startY - this.location[1];
        this.view.setTranslationY((float) this.translationOffset);
        return bounds;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<InsetsAnimation> animations) {
        Iterator<InsetsAnimation> iterator = animations.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            InsetsAnimation animation = iterator.next();
            if ((animation.typeMask() & WindowInsetsCompat.onNavigationEvent.ICustomTabsCallback()) != 0) {
                // The translation moves linearly from the offset to 0: with offset 300 and
                // fraction 0.25 it is 300 + round(-75) = 225. Only the first animation whose type
                // mask matches the value from
                // WindowInsetsCompat.onNavigationEvent.ICustomTabsCallback() is used.
                this.view.setTranslationY((float) (this.translationOffset + Math.round(animation.interpolatedFraction() * ((float) (0 - this.translationOffset)))));
                break;
            }
        }
        return insets;
    }

    @Override
    public void onEnd(InsetsAnimation animation) {
        // Resetting here leaves no translation behind even if the last progress fraction was not
        // exactly 1.
        this.view.setTranslationY(0.0f);
    }
}
