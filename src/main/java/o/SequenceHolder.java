/*
 * Keeps an item sequence together with the pair taken from a source at construction; both
 * arguments must be non-null.
 */
package o;

public final class SequenceHolder
implements SequenceSource {
    private final ValuePair<PairFirst, PairSecond> pair;
    private final Iterable<Object> items;

    public SequenceHolder(PairSource source, Iterable<? extends Object> items) {
        ParamChecks.checkNotNull(source, "");
        ParamChecks.checkNotNull(items, "");
        this.items = (Iterable<Object>) items;
        // The pair is fetched once here and stored, rather than read from source on each use.
        this.pair = source.getPair();
    }
}
