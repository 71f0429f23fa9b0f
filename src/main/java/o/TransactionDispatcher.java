/*
 * For each item in the transaction's list, in order, runs the item's handler with every argument,
 * then calls color.onActivityResized with 0 and a value from that same handler.
 */
package o;

public final class TransactionDispatcher {
    public static final void dispatch(Transaction transaction, setFillColor color, getTrimPathEnd trimPathEnd, float f, ViewPager2 viewPager2, isTransparent transparent, setRepeatMode repeatMode, int i) {
        java.util.List<NestfgetmId> items = transaction.onActivityLayout();
        int size = items.size();
        // An index loop over the list, reading the size once before the loop starts.
        for (int i2 = 0; i2 < size; i2++) {
            NestfgetmId item = items.get(i2);
            item.extraCallback().ICustomTabsCallback(color, trimPathEnd, f, viewPager2, transparent, repeatMode, i);
            color.onActivityResized(0.0f, item.extraCallback().ICustomTabsCallback());
        }
    }
}
