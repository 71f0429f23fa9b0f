/*
 * Static attribute-id arrays and index constants for reading styled attributes. Each index names a
 * position within one of the arrays, and all of the fields are mutable statics.
 */
package shared;

public final class StyleableAttrs {

    public static final class Styleable {
        public static int[] allAttrs = {16842755, 16842960, 16842961};
        public static int firstIndex = 1;
        public static int fifthIndex = 2;
        public static int[] nameAndTagAttrs = {16842755, 16842961};
        public static int fourthIndex = 0;
        public static int secondIndex = 1;
        public static int thirdIndex = 0;
    }
}
