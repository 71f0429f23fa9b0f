/*
 * Holds the value of one option group: a typename and two option groups, one priced as a boolean
 * and one priced as a list. Either option group may be null. toString, hashCode and equals all
 * cover the same three fields, so two instances built from equal parts compare and hash equal.
 */
package app;

import o.getGroupOfPlatformPermission;

public final class OptionGroupGraphQL {
    /**
     * hashCode calls typename.hashCode() with no null check, so this field must never be null.
     */
    final String typename;
    public final PriceBooleanOptionGroupGraphQL priceBooleanOption;
    public final PriceListOptionGroupGraphQL priceListOption;

    public OptionGroupGraphQL(String typename, PriceBooleanOptionGroupGraphQL priceBooleanOption, PriceListOptionGroupGraphQL priceListOption) {
        getGroupOfPlatformPermission.extraCallback(typename, "");
        this.typename = typename;
        this.priceBooleanOption = priceBooleanOption;
        this.priceListOption = priceListOption;
    }

    public final String toString() {
        return "OptionGroupGraphQL(__typename=" + this.typename + ", priceBooleanOptionGroupGraphQL=" + this.priceBooleanOption + ", priceListOptionGroupGraphQL=" + this.priceListOption + ")";
    }

    public final int hashCode() {
        int hashCode = this.typename.hashCode();
        PriceBooleanOptionGroupGraphQL booleanOption = this.priceBooleanOption;
        // A null option group adds 0; with typename hash h and both groups null, the result is
        // (h*31+0)*31+0, which is 961h.
        int hashCode2 = booleanOption == null ? 0 : booleanOption.hashCode();
        PriceListOptionGroupGraphQL listOption = this.priceListOption;
        return (((hashCode * 31) + hashCode2) * 31) + (listOption != null ? listOption.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionGroupGraphQL)) {
            return false;
        }
        OptionGroupGraphQL other = (OptionGroupGraphQL) obj;
        // The fields are compared in the same order hashCode mixes them, and the first mismatch
        // returns false.
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.typename, (Object) other.typename)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.priceBooleanOption, other.priceBooleanOption)) {
            return false;
        }
        return getGroupOfPlatformPermission.onActivityResized(this.priceListOption, other.priceListOption);
    }
}
