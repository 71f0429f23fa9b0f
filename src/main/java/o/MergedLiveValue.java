/*
 * Combines several LiveValue sources into one value. Each Source pairs a source with a callback.
 * In the onActive hook every Source is registered forever on its source, and in onInactive it is
 * removed again, so sources are observed only while this value has active observers.
 */
package o;

import java.util.Iterator;
import java.util.Map.Entry;

public class MergedLiveValue<T> extends ApiUsageEvent<T> {
    /**
     * Keyed by the source value, which allows one Source per source.
     */
    public SafeIterationMap<LiveValue<?>, MergedLiveValue.Source<?>> sources;

    public MergedLiveValue() {
        sources = new SafeIterationMap<>();
    }

    @Override
    public final void onActive() {
        Iterator iterator = this.sources.iterator();

        while(iterator.hasNext()) {
            Entry<?, MergedLiveValue.Source<?>> source = (Entry)iterator.next();
            ((MergedLiveValue.Source)source.getValue()).liveData.observeForever((MergedLiveValue.Source) source.getValue());
        }

    }

    @Override
    public final void onInactive() {
        Iterator iterator = this.sources.iterator();

        while(iterator.hasNext()) {
            Entry<?, MergedLiveValue.Source<?>> source = (Entry)iterator.next();
            ((MergedLiveValue.Source)source.getValue()).liveData.removeObserver((MergedLiveValue.Source) source.getValue());
        }

    }

    public static class Source<V> implements ValueObserver<V> {
        public final LiveValue<V> liveData;
        public final ValueObserver<? super V> observer;
        private int lastVersion;

        public Source(LiveValue<V> liveData, ValueObserver<? super V> observer) {
            this.lastVersion = -1;
            this.liveData = liveData;
            this.observer = observer;
        }

        /**
         * Forwards only when the source's version differs from the last one forwarded. For
         * example, after version 3 is forwarded, an onInactive then onActive re-registers the
         * Source, and the new forever wrapper (lastVersion -1) redelivers version 3. Here
         * lastVersion is already 3, so that repeat is dropped.
         */
        @Override
        public final void onChanged(V v) {
            if (this.lastVersion != this.liveData.mVersion) {
                this.lastVersion = this.liveData.mVersion;
                this.observer.onChanged(v);
            }

        }
    }
}
