/*
 * Builds an Android Shader from a gradient XML element. createGradient reads the gradient's own
 * attributes, then hands the parser to parseColorStops to consume the child item elements.
 * resolveStops then chooses between those item stops and the start, center and end colors. The
 * type value selects the shader: 1 gives a RadialGradient, 2 a SweepGradient, and anything else a
 * LinearGradient. Attribute values come from the theme when one is given, otherwise from the plain
 * Resources. The parser must sit on the gradient start tag; on return it sits on the gradient's
 * end tag or at the end of the document.
 */
package o;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class GradientColorInflater {
    /**
     * Throws XmlPullParserException when the current tag is not named gradient, or when the radial
     * type has no positive gradientRadius.
     */
    static Shader createGradient(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        boolean hasCenterColor = false;
        String name = xmlPullParser.getName();
        if (!name.equals("gradient")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid gradient color tag " + name);
        }
        TypedArray attrs = theme == null ? resources.obtainAttributes(attributeSet, ResourceTables.Styleable.gradientAttrs) : theme.obtainStyledAttributes(attributeSet, ResourceTables.Styleable.gradientAttrs, 0, 0);
        int startXIndex = ResourceTables.Styleable.gradientStartX;
        // Each attribute is read only when the raw parser shows it in the android namespace; an
        // absent one stays 0, so a missing startColor or endColor becomes the color int 0.
        float startX = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? attrs.getFloat(8, 0.0f) : 0.0f;
        int startYIndex = ResourceTables.Styleable.gradientStartY;
        float startY = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? attrs.getFloat(9, 0.0f) : 0.0f;
        int endXIndex = ResourceTables.Styleable.gradientEndX;
        float endX = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? attrs.getFloat(10, 0.0f) : 0.0f;
        int endYIndex = ResourceTables.Styleable.gradientEndY;
        float endY = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? attrs.getFloat(11, 0.0f) : 0.0f;
        int centerXIndex = ResourceTables.Styleable.gradientCenterX;
        float centerX = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? attrs.getFloat(3, 0.0f) : 0.0f;
        int centerYIndex = ResourceTables.Styleable.gradientCenterY;
        float centerY = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? attrs.getFloat(4, 0.0f) : 0.0f;
        int typeIndex = ResourceTables.Styleable.gradientType;
        int type = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? attrs.getInt(2, 0) : 0;
        int startColorIndex = ResourceTables.Styleable.gradientStartColor;
        int startColor = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? attrs.getColor(0, 0) : 0;
        // Presence of centerColor is tracked on its own because the value 0 cannot tell a missing
        // attribute from a color of 0.
        if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
            hasCenterColor = true;
        }
        int centerColorIndex = ResourceTables.Styleable.gradientCenterColor;
        int centerColor = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? attrs.getColor(7, 0) : 0;
        int endColorIndex = ResourceTables.Styleable.gradientEndColor;
        int endColor = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? attrs.getColor(1, 0) : 0;
        int tileModeIndex = ResourceTables.Styleable.gradientTileMode;
        int tileMode = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? attrs.getInt(6, 0) : 0;
        int radiusIndex = ResourceTables.Styleable.gradientRadius;
        float gradientRadius = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ? attrs.getFloat(5, 0.0f) : 0.0f;
        // Recycled before the children are parsed, so attrs must not be read after this point.
        attrs.recycle();
        // Child items take priority: the start, center and end colors are used only when no item
        // was found.
        ColorStops stops = resolveStops(parseColorStops(resources, xmlPullParser, attributeSet, theme), startColor, endColor, hasCenterColor, centerColor);
        if (type == 1) {
            // A missing radius defaults to 0 and is rejected here together with any explicit value
            // of 0 or less.
            if (gradientRadius <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            return new RadialGradient(centerX, centerY, gradientRadius, stops.colors, stops.positions, toTileMode(tileMode));
        }
        if (type == 2) {
            // The sweep shader takes no tile mode, so tileMode has no effect for type 2.
            return new SweepGradient(centerX, centerY, stops.colors, stops.positions);
        }
        return new LinearGradient(startX, startY, endX, endY, stops.colors, stops.positions, toTileMode(tileMode));
    }

    /**
     * Consumes events up to the end of the current element and collects a color and an offset from
     * each direct item child; returns null when there are none.
     */
    private static ColorStops parseColorStops(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        TypedArray itemAttrs;
        // Depth of the direct children; item tags deeper than this are skipped by the depth check
        // below.
        int innerDepth = xmlPullParser.getDepth() + 1;
        ArrayList offsets = new ArrayList(20);
        ArrayList colors = new ArrayList(20);
        while (true) {
            // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 is START_TAG and 3 is
            // END_TAG.
            int next = xmlPullParser.next();
            if (next != 1) {
                int depth = xmlPullParser.getDepth();
                // Keeps looping while still inside the gradient; an END_TAG above the child depth
                // closes the gradient and ends the loop.
                if (depth >= innerDepth || next != 3) {
                    if (next == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                        if (theme == null) {
                            itemAttrs = resources.obtainAttributes(attributeSet, ResourceTables.Styleable.gradientItemAttrs);
                        } else {
                            itemAttrs = theme.obtainStyledAttributes(attributeSet, ResourceTables.Styleable.gradientItemAttrs, 0, 0);
                        }
                        // Both attributes are required on every item and are checked before either
                        // value is read.
                        boolean hasColor = itemAttrs.hasValue(ResourceTables.Styleable.gradientItemColor);
                        boolean hasOffset = itemAttrs.hasValue(ResourceTables.Styleable.gradientItemOffset);
                        if (!hasColor || !hasOffset) {
                            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                        }
                        int color = itemAttrs.getColor(ResourceTables.Styleable.gradientItemColor, 0);
                        float offset = itemAttrs.getFloat(ResourceTables.Styleable.gradientItemOffset, 0.0f);
                        itemAttrs.recycle();
                        // colors and offsets always grow together, so index i in one list matches
                        // index i in the other.
                        colors.add(Integer.valueOf(color));
                        offsets.add(Float.valueOf(offset));
                    }
                } else if (colors.size() > 0) {
                    return new ColorStops(colors, offsets);
                } else {
                    return null;
                }
            } else if (colors.size() > 0) {
                return new ColorStops(colors, offsets);
            } else {
                return null;
            }
        }
    }

    /**
     * Example: with no items and a centerColor, the result is colors {start, center, end} at
     * positions {0, 0.5, 1}; without centerColor it is {start, end} at {0, 1}.
     */
    private static ColorStops resolveStops(ColorStops stops, int startColor, int endColor, boolean hasCenterColor, int centerColor) {
        if (stops != null) {
            return stops;
        }
        if (hasCenterColor) {
            return new ColorStops(startColor, centerColor, endColor);
        }
        return new ColorStops(startColor, endColor);
    }

    /**
     * Parallel arrays passed straight to the shader constructors, where colors[i] belongs to
     * positions[i].
     */
    static final class ColorStops {
        final int[] colors;
        final float[] positions;

        /**
         * Sizes both arrays from colorList and relies on offsetList having the same length, which
         * parseColorStops keeps.
         */
        ColorStops(List<Integer> colorList, List<Float> offsetList) {
            int size = colorList.size();
            this.colors = new int[size];
            this.positions = new float[size];
            for (int i = 0; i < size; i++) {
                this.colors[i] = colorList.get(i).intValue();
                this.positions[i] = offsetList.get(i).floatValue();
            }
        }

        ColorStops(int start, int end) {
            this.colors = new int[]{start, end};
            this.positions = new float[]{0.0f, 1.0f};
        }

        ColorStops(int start, int center, int end) {
            this.colors = new int[]{start, center, end};
            this.positions = new float[]{0.0f, 0.5f, 1.0f};
        }
    }

    /**
     * Maps 1 to REPEAT and 2 to MIRROR; any other value, including the default 0, gives CLAMP.
     */
    private static Shader.TileMode toTileMode(int mode) {
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode != 2) {
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.MIRROR;
    }
}
