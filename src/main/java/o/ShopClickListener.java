/*
 * On each click, opens the stored body shop through the shared ShopRouter instance, passing the
 * Slot given at construction.
 */
package o;

import android.view.View;

public final class ShopClickListener implements View.OnClickListener {
    private it.prima.feature.bodyshops.model.BodyShop shop;
    private Slot slot;

    public ShopClickListener(Slot slot, it.prima.feature.bodyshops.model.BodyShop bodyShop) {
        this.slot = slot;
        this.shop = bodyShop;
    }

    @Override
    public final void onClick(View view) {
        ShopRouter.INSTANCE.open(this.slot, this.shop);
    }
}
