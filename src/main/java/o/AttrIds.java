/*
 * Holds a table of 13 resource attribute ids and, under Attrs, one int constant for each position
 * in it, for looking up attributes by position.
 */
package o;

public final class AttrIds {

    public static final class Attrs {
        /**
         * The ids are kept as given; position in this array is what the attrN fields refer to.
         */
        public static int[] GroupsStreamUi = {16843071, 16843072, 2130968772, 2130968773, 2130968774, 2130968776,
                2130968777, 2130968778, 2130968940, 2130968941, 2130968943, 2130968944, 2130968946};
        /**
         * Left at Java's default of 0, so attr0 through attr12 cover positions 0 to 12 of the
         * 13-entry array.
         */
        public static int attr0;
        public static int attr1 = 1;
        public static int attr2 = 2;
        public static int attr3 = 3;
        public static int attr4 = 4;
        public static int attr5 = 5;
        public static int attr6 = 6;
        public static int attr7 = 7;
        public static int attr8 = 8;
        public static int attr9 = 9;
        public static int attr10 = 10;
        public static int attr11 = 11;
        public static int attr12 = 12;
    }
}
