/*
 * Holds a search query together with the body shops listed for it. Equality and hashing cover both
 * fields, so two states with an equal query and an equal list compare equal.
 */
package o;

import it.prima.feature.bodyshops.model.BodyShop;
import it.prima.secret.SecretString;

import java.util.List;

public final class BodyShopViewState {
    public final SecretString query;
    public final List<BodyShop> bodyShops;
	
    /**
     * Both fields are assigned before the null checks on them run.
     */
    public BodyShopViewState(SecretString query, List<BodyShop> bodyShops) {
        this.query = query;
        this.bodyShops = bodyShops;
        Utility.checkNotNull(query, "");
        Utility.checkNotNull(bodyShops, "");
    }
	
    @Override
    public final String toString() {
        return "ViewState(query=" + this.query + ", bodyShops=" + this.bodyShops + ")";
    }
	
    @Override
    public final int hashCode() {
        // Combines the two hashes as query hash times 31 plus list hash. For example, hashes 2 and
        // 5 give 67; the int arithmetic wraps on overflow.
        int hashCode = this.query.hashCode() * 31;
        int bodyShopsHashCode = this.bodyShops.hashCode();
        return hashCode + (bodyShopsHashCode);
    }

    @Override
    public final boolean equals(Object other) {

        if (other == this) {
            return true;
        }

        // A null argument or another type becomes null here and falls through to false.
        BodyShopViewState bodyShopViewState = (BodyShopViewState) (other instanceof BodyShopViewState ? other : null);
        if (!(bodyShopViewState == null)) {
            SecretString secretString = this.query;
            SecretString secretString2 = bodyShopViewState.query;
            if (Utility.checkEqual((Object) secretString, (Object) secretString2)) {
            	List<BodyShop> list = this.bodyShops;
	            List<BodyShop> list2 = bodyShopViewState.bodyShops;
                return Utility.checkEqual((Object) list, (Object) list2);
            }
        }
        
        return false;
    }
}
