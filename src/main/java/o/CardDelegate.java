/*
 * Contract for a card drawable's shadow and background logic: callers read or set color, radius,
 * elevation and max elevation on a given CardDrawable and ask it to refresh, lay out or pad that
 * drawable.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardDelegate {
    ColorStateList getBackgroundColor(CardDrawable cardDrawable);

    float getElevation(CardDrawable cardDrawable);

    float getMaxElevation(CardDrawable cardDrawable);

    float getMinWidth(CardDrawable cardDrawable);

    float getRadius(CardDrawable cardDrawable);

    float getShadowSize(CardDrawable cardDrawable);

    /**
     * Takes the starting color, radius and elevations in one call.
     */
    void initialize(CardDrawable cardDrawable, Context context, ColorStateList color, float radius, float elevation, float maxElevation);

    /**
     * The only member that takes no CardDrawable.
     */
    void invalidate();

    void refreshDrawable(CardDrawable cardDrawable);

    void setBackgroundColor(CardDrawable cardDrawable, ColorStateList color);

    void setElevation(CardDrawable cardDrawable, float elevation);

    void setMaxElevation(CardDrawable cardDrawable, float maxElevation);

    void setRadius(CardDrawable cardDrawable, float radius);

    void updateLayout(CardDrawable cardDrawable);

    void updatePadding(CardDrawable cardDrawable);
}
