/*
 * Zero-argument callback that passes the captured ItemModel to onItemClick and returns
 * EmptyResult.INSTANCE, discarding onItemClick's own result.
 */
package app;

public final class ItemClickLambda implements Invokable0 {
    private Invokable1 onItemClick;
    private ItemModel item;

    public ItemClickLambda(Invokable1 onItemClick, ItemModel item) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onItemClick.invoke(this.item);
        return EmptyResult.INSTANCE;
    }
}
