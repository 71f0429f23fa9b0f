/*
 * Serializable text styling base holding color, style and font name, with setters that throw
 * SdkRuntimeException on null or empty input instead of storing it.
 */
package o;

import android.graphics.Typeface;

import java.io.Serializable;

public class CustomizationBase implements Serializable {
    public String textColor;
    public int textStyle;
    /**
     * The default is the string form of the platform default Typeface object.
     */
    public String fontName = Typeface.DEFAULT.toString();

    public final void setFontName(String str) {
        Throwable throwable = new Throwable("Caught in ButtonCustomization.setTextFontName");
        if (str == null || str.isEmpty()) {
            throw new SdkRuntimeException("InvalidInputException", throwable);
        }
        this.fontName = str;
    }

    public final void setTextColor(String str) {
        if (str == null || str.isEmpty()) {
            throw new SdkRuntimeException("InvalidInputException", new Throwable("Caught in ButtonCustomization.setTextColor"));
        }
        this.textColor = str;
    }
}
