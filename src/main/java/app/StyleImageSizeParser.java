/*
 * Reads an image size from tag attributes. It looks first at width and height in the style
 * attribute, which an InlineStyleParser splits into properties, and then falls back to the plain
 * width and height attributes for either dimension still missing. parseDimension splits each value
 * into a number and an optional unit.
 */
package app;

import android.text.TextUtils;

import java.util.Map;

public class StyleImageSizeParser implements ImageSizing.Parser {
    private final InlineStyleParser requestActivity;

    public StyleImageSizeParser(InlineStyleParser inlineStyleParser) {
        this.requestActivity = inlineStyleParser;
    }

    // Sizes from the inline style win; missing ones come from the width and height attributes
    @Override
    public final ImageSize parse(Map<String, String> map) {
        String str = map.get("style");
        ImageSize.Dimension width = null;
        ImageSize.Dimension height = null;
        if (!TextUtils.isEmpty(str)) {
            height = null;
            width = null;
            // A later property with the same key overrides an earlier one until both dimensions
            // are set; after that the loop stops.
            for (StyleProperty property : this.requestActivity.parse(str)) {
                String key = property.key;
                if ("width".equals(key)) {
                    width = parseDimension(property.value);
                } else if ("height".equals(key)) {
                    height = parseDimension(property.value);
                }
                if (width != null && height != null) {
                    break;
                }
            }
        }
        // Both found in the style, so the attributes are never read.
        if (width != null && height != null) {
            return new ImageSize(width, height);
        }
        // Each dimension falls back on its own. For example, style "width:50%" with height="30"
        // gives width 50 with unit "%" and height 30 with no unit.
        if (width == null) {
            width = parseDimension(map.get("width"));
        }
        if (height == null) {
            height = parseDimension(map.get("height"));
        }
        // A size with only one dimension is still returned, with the other left null.
        if (width != null || height != null) {
            return new ImageSize(width, height);
        }
        // null means no usable size, neither in the style nor in the attributes.
        return null;
    }

    // Splits a value such as "120px" into its number and the unit after the last digit
    private static ImageSize.Dimension parseDimension(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        int length = str.length();
        int lastIndex = length - 1;
        // The scan runs from the end to find the last digit, so everything before it must parse as
        // a float: "12.5em" gives 12.5 and "em".
        for (int index = lastIndex; index >= 0; index--) {
            if (Character.isDigit(str.charAt(index))) {
                try {
                    float parseFloat = Float.parseFloat(str.substring(0, index + 1));
                    // A value ending in a digit, such as "40", gets a null unit.
                    return new ImageSize.Dimension(parseFloat, index == lastIndex ? null : str.substring(index + 1, length));
                } catch (NumberFormatException e) {
                    // Text before the last digit that isn't a float, such as "a1", gives null.
                    return null;
                }
            }
        }
        // Values with no digit at all, such as "auto", give null.
        return null;
    }
}
