/*
 * Interface for a paint that carries its color as a long and alpha as a float, and uses int codes
 * for stroke cap, join, style, blend mode and filter quality. It also holds filter, effect and
 * shader objects, and gives access to an underlying android.graphics.Paint.
 */
package app;

import android.graphics.Paint;
import android.graphics.Shader;

public interface DrawPaint {
    long getColor();

    void setAlpha(float alpha);

    void setBlendMode(int blendMode);

    float getAlpha();

    float getStrokeMiterLimit();

    float getStrokeWidth();

    void setStrokeWidth(float width);

    void setStrokeCap(int cap);

    PaintFilter getFilter();

    void setStrokeJoin(int join);

    void setFilter(PaintFilter filter);

    void setStrokeMiterLimit(float limit);

    void setFilterQuality(int quality);

    void setColor(long color);

    int getStyle();

    void setStyle(int style);

    void setEffect(PaintEffect effect);

    int getStrokeCap();

    PaintEffect getEffect();

    int getStrokeJoin();

    int getFilterQuality();

    Paint getPaint();

    Shader getShader();

    void setShader(Shader shader);
}
