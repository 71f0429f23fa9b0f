/*
 * Holds an int array of attribute ids and named positions into it. Each attrsIndexN constant
 * equals N and selects entry N of the twelve-entry array, from 0 to 11.
 */
package o;

public final class SessionConstants {
    public static final class Attrs {
        /**
         * Has no initializer, so it takes Java's default of 0, the first array slot.
         */
        public static int attrsIndex0;
        public static int attrsIndex1 = 1;
        public static int attrsIndex2 = 2;
        public static int attrsIndex3 = 3;
        public static int attrsIndex4 = 4;
        public static int attrsIndex5 = 5;
        public static int attrsIndex6 = 6;
        public static int attrsIndex7 = 7;
        public static int attrsIndex8 = 8;
        public static int attrsIndex9 = 9;
        public static int attrsIndex10 = 10;
        public static int attrsIndex11 = 11;
        /**
         * The order of entries must stay in step with the index constants above.
         */
        public static int[] attrs = {16842948, 16842987, 16842993, 2130969105, 2130969106, 2130969107,
                2130969108, 2130969109, 2130969278, 2130969642, 2130969707, 2130969719};
    }
}
