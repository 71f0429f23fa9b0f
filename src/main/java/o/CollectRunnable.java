/*
 * A Runnable that asks the collector to fetch an item from the given source. If fetch returns a
 * non-null item, the runnable appends it to the collector's collected list.
 */
package o;

public final class CollectRunnable implements Runnable {
    private Collector collector;
    private Source source;

    @Override
    public final void run() {
        Collector collector = this.collector;
        Item collect = collector.fetch(this.source);
        if (collect != null) {
            collector.collected.add(collect);
        }
    }

    public CollectRunnable(Collector collector, Source source2) {
        this.collector = collector;
        this.source = source2;
    }
}
