/*
 * Wraps a complex color resource as either a gradient Shader or a ColorStateList, and keeps a
 * current int color alongside it. inflate reads the resource's XML root tag, builds the matching
 * form through GradientParser or ColorListParser, and returns null if anything fails. For the
 * stateful list form, setState then moves the current color as drawable state changes.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ErrorAnalysis {
   private final Shader shader;
   private final ColorStateList colorStateList;
   /**
    * Current color: the list's default for the list form, the given value for the plain form and
    * zero for the shader form; setState and setColor overwrite it.
    */
   private int defaultColor;

   private ErrorAnalysis(Shader shader, ColorStateList colorStateList, int defaultColor) {
      this.shader = shader;
      this.colorStateList = colorStateList;
      this.defaultColor = defaultColor;
   }

   static ErrorAnalysis fromShader(Shader shader) {
      return new ErrorAnalysis(shader, null, 0);
   }

   static ErrorAnalysis fromColorStateList(ColorStateList colorStateList) {
      // Requires a non-null list, since its default color is read at once.
      return new ErrorAnalysis(null, colorStateList, colorStateList.getDefaultColor());
   }

   static ErrorAnalysis fromColor(int color) {
      return new ErrorAnalysis(null, null, color);
   }

   public final Shader getShader() {
      return this.shader;
   }

   public final int getColor() {
      return this.defaultColor;
   }

   public final void setColor(int color) {
      this.defaultColor = color;
   }

   public final boolean hasShader() {
      boolean result;
      if (this.shader != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The factories never set both a shader and a list, so only the list form can report true here.
    */
   public final boolean isStateful() {
      if (this.shader == null) {
         ColorStateList list = this.colorStateList;
         if (list != null && list.isStateful()) {
            return true;
         }
      }

      return false;
   }

   // Returns true when the color for the given state differs from the current one.
   public final boolean setState(int[] stateSet) {
      if (this.isStateful()) {
         ColorStateList list = this.colorStateList;
         // Example: the current color is the list default and the pressed state maps to another
         // color; the first call with the pressed state stores that color and returns true, and an
         // identical second call returns false.
         int stateColor = list.getColorForState(stateSet, list.getDefaultColor());
         if (stateColor != this.defaultColor) {
            this.defaultColor = stateColor;
            return true;
         }
      }

      return false;
   }

   public final boolean isDefined() {
      boolean result;
      // Without a shader, a current color of 0 counts as undefined, whether it came from
      // fromColor(0) or from a list.
      if (!this.hasShader() && this.defaultColor == 0) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static ErrorAnalysis inflate(Resources resources, int resId, Resources.Theme theme) {
      try {
         ErrorAnalysis color = parseComplexColor(resources, resId, theme);
         return color;
      } catch (Exception e) {
         Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
         return null;
      }
   }

   private static ErrorAnalysis parseComplexColor(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
      XmlPullParser parser = resources.getXml(resId);
      AttributeSet attrs = Xml.asAttributeSet(parser);

      // Advance to the first START_TAG (2) or END_DOCUMENT (1).
      int type;
      do {
         type = parser.next();
      } while (type != 2 && type != 1);

      if (type != 2) {
         throw new XmlPullParserException("No start tag found");
      }

      String name = parser.getName();
      // gradient yields the shader form and selector the list form; any other root tag throws,
      // which inflate turns into null.
      if (!name.equals("gradient")) {
         if (!name.equals("selector")) {
            StringBuilder message = (new StringBuilder()).append(parser.getPositionDescription()).append(": unsupported complex color tag ").append(name);
            throw new XmlPullParserException(message.toString());
         }
         return fromColorStateList(ColorListParser.parse(resources, parser, attrs, theme));
      }
      return fromShader(GradientParser.createGradient(resources, parser, attrs, theme));
   }
}
