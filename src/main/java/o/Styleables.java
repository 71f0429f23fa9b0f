/*
 * Holds arrays of attribute ids and fixed indices into them, so code reading styled attributes can
 * pick out each entry by position.
 */
package o;

public final class Styleables {

    // Attribute arrays with the indices of their entries.
    public static final class Styleable {
        /**
         * Two entries, read through attrsFirst (0) and attrsSecond (1).
         */
        public static int[] attrs = {2130969262, 2130969738};
        public static int attrsFirst = 0;
        public static int attrsSecond = 1;

        /**
         * Seven entries; the index fields below cover positions 0 to 6, though they are declared
         * in a different order.
         */
        public static int[] layoutAttrs = {16842931, 2130969280, 2130969281, 2130969282, 2130969331, 2130969344, 2130969345};
        public static int layoutAttrsSecond = 1;
        public static int layoutAttrsThird = 2;
        public static int layoutAttrsFirst = 0;
        public static int layoutAttrsFourth = 3;
        public static int layoutAttrsFifth = 4;
        public static int layoutAttrsSixth = 5;
        public static int layoutAttrsSeventh = 6;
    }
}
