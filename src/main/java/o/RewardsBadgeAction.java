/*
 * Sets a fixed badge reading "EXAMPLE REWARDS" in brand-on-light style on the BadgeView it
 * receives, then returns the unit value.
 */
package o;

import it.prima.ui.badge.BadgeView;

public final class RewardsBadgeAction implements UnaryFunction {
    @Override
    public final Object invoke(Object arg) {
        BadgeView badgeView = (BadgeView) arg;
        NullChecks.checkParameter((Object) badgeView, "");
        badgeView.setBadge(new BadgeModel("EXAMPLE REWARDS", BadgeStyle.BrandOnLight, false));
        return UnitValue.INSTANCE;
    }
}
