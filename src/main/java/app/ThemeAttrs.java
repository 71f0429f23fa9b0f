/*
 * Holds a one-element attribute id array and an index that starts at zero.
 */
package app;

public final class ThemeAttrs {
    public static final class Attrs {
        public static int[] attrIds = {2130969257};
        public static int attrId = 0;
    }
}
