/*
 * Producer that hands its fixed ItemSource to ItemSources.access$1300 on each invoke and returns
 * whatever that call yields.
 */
package app;

class ItemSourceProducer implements Producer {
    private final ItemSource source;

    public ItemSourceProducer(ItemSource source) {
        this.source = source;
    }

    @Override // app.Producer
    public Object invoke() {
        return ItemSources.access$1300(this.source);
    }
}
