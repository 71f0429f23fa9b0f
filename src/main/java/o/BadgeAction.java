/*
 * Casts its argument to a BadgeView, sets a fixed brand-on-light badge on it, and returns the
 * shared empty result.
 */
package o;

public final class BadgeAction implements ObjectFunction {

    @Override
    public final Object invoke(Object badgeView) {
        it.prima.ui.badge.BadgeView view = (it.prima.ui.badge.BadgeView) badgeView;
        view.setBadge(new Badge("ACME TI PREMIA", BadgeStyle.BrandOnLight, true));
        return EmptyResult.INSTANCE;
    }
}
