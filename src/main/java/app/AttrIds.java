/*
 * Holds one static attribute id array and a mutable static index.
 */
package app;

public final class AttrIds {

    public static final class Styleable {
        public static int attrIndex = 0;
        public static int[] attrs = {2130968736};
    }
}
