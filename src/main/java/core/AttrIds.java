/*
 * Groups index fields and int array fields under the nested Attrs class.
 */
package core;

public final class AttrIds {

    // Styled attribute indices and attribute id arrays
    public static final class Attrs {
        /**
         * Every field here is public, static and not final, so any caller can reassign it. Index
         * fields without an initializer start at 0.
         */
        public static int INDEX_3_A = 3;
        public static int INDEX_1_A = 1;
        public static int INDEX_2_A = 2;
        public static int INDEX_1_B = 1;
        public static int INDEX_1_C = 1;
        public static int INDEX_0_A;
        public static int INDEX_0_B;
        public static int INDEX_3_B = 3;
        public static int INDEX_0_C;
        public static int INDEX_1_D = 1;
        public static int INDEX_0_D;
        public static int INDEX_0_E;
        public static int INDEX_0_F;
        public static int INDEX_0_G;
        public static int INDEX_0_H;
        public static int INDEX_0_I;
        public static int INDEX_0_J;
        public static int INDEX_2_B = 2;
        public static int INDEX_0_K;
        public static int INDEX_3_C = 3;
        public static int INDEX_5 = 5;
        public static int INDEX_1_E = 1;
        public static int INDEX_4 = 4;
        /**
         * Each array's elements can also be changed in place by any caller, since the array
         * references are public and mutable. Arrays range from one to six entries, and the values
         * are kept exactly as written, in the order shown. The array names are used as they stand.
         */
        public static int[] ATTRS_7F040063 = {2130968675};
        public static int[] ATTRS_01010140_TO_7F04044B = {16843072, 2130968924, 2130969232, 2130969548, 2130969667, 2130969675};
        public static int[] ATTRS_7F040572 = {2130969970};
        public static int[] ATTRS_7F040217 = {2130969111};
        public static int[] ATTRS_7F040436 = {2130969654};
        public static int[] ATTRS_7F040216_TO_7F040217 = {2130969110, 2130969111};
        public static int[] ATTRS_7F0400B8_TO_7F040526 = {2130968760, 2130969004, 2130969194, 2130969894};
        public static int[] ATTRS_7F0401BD_TO_7F0401BE = {2130969021, 2130969022};
        public static int[] ATTRS_7F040385 = {2130969477};
        public static int[] ATTRS_7F040436_TO_7F040439 = {2130969654, 2130969657};
        public static int[] ATTRS_7F04048D = {2130969741};
        public static int[] ATTRS_7F04004C_TO_7F040490 = {2130968652, 2130969110, 2130969222, 2130969617, 2130969660, 2130969744};
    }
}
