/*
 * Nested class Attrs exposes two static int arrays of ids, twelve in primaryIds and ten in
 * secondaryIds, which any caller can read or reassign.
 */
package o;

public final class AttributeIds {

    public static final class Attrs {
        public static int[] primaryIds = {2130968622, 2130968623, 2130969012, 2130969013, 2130969014,
                2130969113, 2130969114, 2130969259, 2130969474, 2130969683, 2130969684, 2130969685};
        public static int[] secondaryIds = {2130969279, 2130969334, 2130969335, 2130969336, 2130969347, 2130969348,
                2130969349, 2130969350, 2130969352, 2130969356};
    }
}
