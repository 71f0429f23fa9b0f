/*
 * Holds attribute ID arrays and index constants for reading styled attributes; an index refers to
 * a position within an array. For example, titleAttr 1 selects the second entry. An index of 2
 * fits only the three-element colorAttrs array.
 */
package o;

public final class ThankYouAttrs {

    public static final class Styleable {
        public static int actionAttr = 0;
        public static int defaultAttr = 0;
        public static int dividerAttr = 0;
        public static int elevationAttr = 1;
        public static int iconAttr = 0;
        public static int paddingAttr = 1;
        public static int subtitleAttr = 2;
        public static int titleAttr = 1;
        public static int[] colorAttrs = {2130969205, 2130969751, 2130969894};
        public static int[] sizeAttrs = {2130969751, 2130969894};
        public static int[] styleAttrs = {2130969205, 2130969799};
        public static int[] defaultAttrs = {2130969799};
    }
}
